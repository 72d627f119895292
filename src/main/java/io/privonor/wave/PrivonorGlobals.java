package io.privonor.wave;

import android.app.Application;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide holder of shared dependencies. Each one is built by its factory on the first
 * getValue and reused afterwards.
 */
public final class PrivonorGlobals {
    /**
     * Volatile so that a value stored by setApplication on one thread is seen by isInitialized and
     * getApplicationContext on other threads.
     */
    public static volatile Application applicationContext;
    /**
     * LazyKt.lazy without a mode is synchronized, so concurrent first accesses still build each
     * dependency once.
     */
    public static final Lazy dependencyC = LazyKt.lazy(ApplicationInfoProvider.instance);
    public static final Lazy dependencyD = LazyKt.lazy(ApplicationAyFactory.instance);
    public static final Lazy dependencyE = LazyKt.lazy(AdManagerFactory.instance);
    public static final Lazy dependencyF = LazyKt.lazy(AppStateFactory.INSTANCE);
    public static final Lazy dependencyG = LazyKt.lazy(OkHttpClientFactory.instance);
    public static final Lazy dependencyH = LazyKt.lazy(GrpcClientFactory.instance);
    public static final Lazy dependencyI = LazyKt.lazy(CkFactory.instance);
    public static final Lazy dependencyJ = LazyKt.lazy(ClientFactory.INSTANCE);
    public static final Lazy dependencyK = LazyKt.lazy(GrpcServiceFactory4.INSTANCE);
    public static final Lazy dependencyL = LazyKt.lazy(ApplicationBcFactory.instance);
    public static final Lazy dependencyM = LazyKt.lazy(ApplicationBoundFactory.INSTANCE);
    public static final Lazy dependencyN = LazyKt.lazy(O7Provider.instance);
    public static final Lazy dependencyO = LazyKt.lazy(I8Factory.instance);
    public static final Lazy dependencyP = LazyKt.lazy(AppServicesFactoryLambda.INSTANCE);
    public static final Lazy dependencyQ = LazyKt.lazy(ServiceFactory6.instance);
    public static final Lazy dependencyR = LazyKt.lazy(MediationAdRequestExtraProviderFactory.instance);
    public static final Lazy dependencyS = LazyKt.lazy(ComponentFactory2.instance);
    public static final Lazy dependencyT = LazyKt.lazy(XrFactory.instance);
    public static final Lazy dependencyU = LazyKt.lazy(AdComponentsFactory.instance);
    public static final Lazy dependencyV = LazyKt.lazy(EngineFactory.instance);
    public static final Lazy dependencyW = LazyKt.lazy(ServiceProviderFactory.instance);
    public static final Lazy dependencyX = LazyKt.lazy(ApiClientFactory.instance);
    public static final Lazy dependencyY = LazyKt.lazy(OaProvider.INSTANCE);
    public static final Lazy dependencyZ = LazyKt.lazy(ObjectFactoryLambda.INSTANCE);
    public static final Lazy dependencyAa = LazyKt.lazy(GrpcServiceFactory2.instance);
    public static final Lazy dependencyBb = LazyKt.lazy(GlFactoryLambda.instance);
    public static final Lazy dependencyCc = LazyKt.lazy(DefaultBlFactory.instance);
    public static final Lazy dependencyDd = LazyKt.lazy(MlFactory.INSTANCE);
    public static final Lazy dependencyEe = LazyKt.lazy(SdkComponentsFactory.instance);
    public static final Lazy dependencyFf = LazyKt.lazy(GrpcServiceFactory.instance);
    public static final Lazy dependencyGg = LazyKt.lazy(ServiceFactory4.instance);
    public static final Lazy dependencyHh = LazyKt.lazy(InitializerFactory.instance);
    public static final Lazy dependencyIi = LazyKt.lazy(GrpcApiFactory.Companion);
    public static final Lazy dependencyJj = LazyKt.lazy(AppServiceFactory2.Companion);
    public static final Lazy dependencyKk = LazyKt.lazy(SimpleFactory.instance);
    public static final Lazy dependencyLl = LazyKt.lazy(AdapterStateHolderFactory.INSTANCE);
    public static final Lazy dependencyMm = LazyKt.lazy(AdapterConfigRepositoryFactory.instance);
    public static final Lazy dependencyNn = LazyKt.lazy(MediationNotifierFactory.instance);
    public static final Lazy dependencyOo = LazyKt.lazy(MediationInitializerFactory.INSTANCE);
    public static final Lazy dependencyPp = LazyKt.lazy(ApplicationAvFactory.instance);
    public static final Lazy dependencyQq = LazyKt.lazy(ComponentFactory.instance);
    public static final Lazy dependencyRr = LazyKt.lazy(G60Factory.INSTANCE);
    public static final Lazy dependencySs = LazyKt.lazy(ServiceFactory2.instance);
    public static final Lazy dependencyTt = LazyKt.lazy(GrpcServiceFactory3.instance);
    public static final Lazy dependencyUu = LazyKt.lazy(AppStorageFactory.instance);
    public static final Lazy dependencyVv = LazyKt.lazy(ApplicationAwFactory.instance);
    public static final Lazy dependencyWw = LazyKt.lazy(AdDependenciesFactory.INSTANCE);
    public static final Lazy dependencyXx = LazyKt.lazy(BsProvider.INSTANCE);
    public static final PrivonorGlobals INSTANCE = new PrivonorGlobals();

    static {
        // Runs once, when this class is first loaded. It queues NativeLibraryLoader on the CPU
        // executor, so touching any field here starts that work off the calling thread.
        PrivonorExecutorsKt.cpuExecutor(NativeLibraryLoader.INSTANCE);
    }

    /**
     * Throws UninitializedPropertyAccessException until setApplication has stored an Application.
     */
    public static Application getApplicationContext() {
        Application application = applicationContext;
        if (application != null) {
            return application;
        }
        Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
        return null;
    }

    public static PreferenceStore getConfig() {
        throw null;
    }

    /**
     * True once setApplication has stored an Application. Nothing here resets it afterwards.
     */
    public static boolean isInitialized() {
        return applicationContext != null;
    }

    /**
     * Once an Application is stored, later calls are ignored, even when they pass a different one.
     */
    public final void setApplication(Application application) {
        Intrinsics.checkNotNullParameter(application, "app");
        if (applicationContext == null) {
            synchronized (this) {
                Intrinsics.checkNotNullParameter(application, "<set-?>");
                applicationContext = application;
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
