/*
 * Holds one Application reference and many static Lazy dependencies. Each Lazy returns the same
 * object on every getValue once its factory has run. Loading the class creates every Lazy without
 * building any value, creates the INSTANCE singleton, then runs the static block. setApplication
 * must run before getApplication, which throws until then. Many fields are second names for the
 * same Lazy, so any of those names gives one shared object.
 */
package io.privonor.wave;

import android.app.Application;

import com.squareup.wire.GrpcClient;

import io.privonor.wave.mediation.MediationInitializer;
import io.privonor.wave.mediation.adapter.AdapterStateHolder;
import io.privonor.wave.mediation.adapter.BannerAdapter;
import io.privonor.wave.mediation.adapter.InterstitialAdapter;
import io.privonor.wave.mediation.adapter.VideoRewardedAdapter;
import io.privonor.wave.mediation.adapter.config.AdapterConfigRepository;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

/**
 * Process-wide holder of shared dependencies. Each one is built by its factory on the first
 * getValue and reused afterwards.
 */
public final class ServiceLocator {
    /**
     * Volatile so that a value stored by setApplication on one thread is seen by isInitialized and
     * getApplicationContext on other threads.
     */
    public static volatile Application applicationContext;
    /**
     * LazyKt.lazy without a mode is synchronized, so concurrent first accesses still build each
     * dependency once.
     */
    public static final Lazy<ActivityLifecycleDispatcher> activityLifecycleDispatcher = LazyKt.lazy(ApplicationInfoProvider.INSTANCE);
    /**
     * This Lazy is separate from the volatile applicationContext field: its value is fixed by its
     * first getValue, while applicationContext is set by setApplication.
     */
    public static final Lazy<Application> application = LazyKt.lazy(ApplicationSupplier.INSTANCE);
    /**
     * sentryRepository (SentryReporter) and sentryReporter below (SentryReporter2) are separate
     * lazies of different types; the four error-report aliases further down all point at
     * sentryReporter, not this one.
     */
    public static final Lazy<SentryReporter> sentryRepository = LazyKt.lazy(AdManagerFactory.INSTANCE);
    public static final Lazy<SentryReporter2> sentryReporter = LazyKt.lazy(AppStateFactory.INSTANCE);
    /**
     * Also reachable as okHttpClient; both names give the one client, built once.
     */
    public static final Lazy<OkHttpClient> httpClient = LazyKt.lazy(OkHttpClientFactory.INSTANCE);
    public static final Lazy<GrpcClient> grpcClient = LazyKt.lazy(GrpcClientFactory.instance);
    /**
     * Also reachable as tcfRepository and configDownloadContext, so all three names share one
     * ConsentManager.
     */
    public static final Lazy<ConsentManager> consentManager = LazyKt.lazy(CkFactory.instance);
    public static final Lazy<NetworkRequester> networkRequester = LazyKt.lazy(ClientFactory.INSTANCE);
    public static final Lazy<BiddingService> biddingService = LazyKt.lazy(GrpcServiceFactory4.INSTANCE);
    /**
     * One AppPreferences shared under three more names: storagePreference,
     * sharedPreferencesProvider and preferencesProvider.
     */
    public static final Lazy<AppPreferences> appPreferences = LazyKt.lazy(AppPreferencesFactory.instance);
    public static final Lazy<DeviceInfoCollector> deviceInfoCollector = LazyKt.lazy(ApplicationBoundFactory.INSTANCE);
    public static final Lazy<WrapperPreferences> wrapperPreferences = LazyKt.lazy(WrapperPreferencesFactory.INSTANCE);
    /**
     * Also named metadataHeaders and headerProvider.
     */
    public static final Lazy<MetadataHeaderProvider> metadataHeaderProvider = LazyKt.lazy(MetadataHeaderProviderFactory.instance);
    public static final Lazy<MetaDataReader> metaDataReader = LazyKt.lazy(AppServicesFactoryLambda.INSTANCE);
    public static final Lazy<ManifestDependencies> manifestDependencies = LazyKt.lazy(ServiceFactory6.instance);
    /**
     * Declared as a raw Lazy, so getValue returns Object and each caller must cast it; the same
     * holds for protoService, mediationPrivacyPreferenceNotifier, appInfo, adLoadSource and
     * bidTokenGenerator.
     */
    public static final Lazy mediationAdRequestExtraProvider = LazyKt.lazy(MediationAdRequestExtraProviderFactory.INSTANCE);
    public static final Lazy<BannerAdViewModel> bannerAdViewModel = LazyKt.lazy(ComponentFactory2.INSTANCE);
    public static final Lazy<NetworkTypeResolver> networkTypeResolver = LazyKt.lazy(NetworkTypeResolverFactory.instance);
    public static final Lazy<AdRequestDependencies> adRequestDependencies = LazyKt.lazy(AdComponentsFactory.instance);
    /**
     * Also named metadataRepository; both fields hold the same Lazy object.
     */
    public static final Lazy<SdkStorage> sdkStorage = LazyKt.lazy(EngineFactory.INSTANCE);
    public static final Lazy<UserRepository> userRepository = LazyKt.lazy(ServiceProviderFactory.instance);
    public static final Lazy<ImpressionNotifier2> impressionNotifier = LazyKt.lazy(ApiClientFactory.instance);
    public static final Lazy<BillingRequestManager> billingRepository = LazyKt.lazy(OaProvider.INSTANCE);
    public static final Lazy<AdEventDispatcher> adEventDispatcher = LazyKt.lazy(ObjectFactoryLambda.INSTANCE);
    public static final Lazy<ApiService> apiService = LazyKt.lazy(GrpcServiceFactory2.INSTANCE);
    /**
     * Also named inspectService.
     */
    public static final Lazy<LifecycleRegistrar> lifecycleRegistrar = LazyKt.lazy(GlFactoryLambda.instance);
    public static final Lazy<AdConstants> adConstants = LazyKt.lazy(DefaultBlFactory.INSTANCE);
    public static final Lazy<InspectRequestSender> inspectRequestSender = LazyKt.lazy(InspectRequestSenderFactoryLambda.INSTANCE);
    public static final Lazy<LifecycleReporterHolder> lifecycleReporterHolder = LazyKt.lazy(SdkComponentsFactory.INSTANCE);
    public static final Lazy<ProtoServiceContract> protoServiceContract = LazyKt.lazy(GrpcServiceFactory.INSTANCE);
    public static final Lazy<ExternalEventService> externalEventService = LazyKt.lazy(ExternalEventServiceFactory.INSTANCE);
    public static final Lazy<ServiceDependencies> serviceDependencies = LazyKt.lazy(ServiceFactory4.INSTANCE);
    /**
     * Named loggerService but typed ServiceComponents; waveLaunchController is the same Lazy.
     */
    public static final Lazy<ServiceComponents> loggerService = LazyKt.lazy(InitializerFactory.instance);
    public static final Lazy protoService = LazyKt.lazy(GrpcApiFactory.INSTANCE);
    public static final Lazy<InstallerInfoProvider> installerInfoProvider = LazyKt.lazy(AppServiceFactory2.INSTANCE);
    /**
     * The PreferenceStore that queues calls until initialization completes; getConfig and
     * mediationMetricsTracker give this same instance, so its queues and config callbacks live in
     * one object whichever name is used.
     */
    public static final Lazy<PreferenceStore> adapterConfigSource = LazyKt.lazy(SimpleFactory.instance);
    public static final Lazy<AdapterStateHolder> adapterStateHolder = LazyKt.lazy(AdapterStateHolderFactory.INSTANCE);
    public static final Lazy<AdapterConfigRepository> adapterConfigRepository = LazyKt.lazy(AdapterConfigRepositoryFactory.INSTANCE);
    public static final Lazy mediationPrivacyPreferenceNotifier = LazyKt.lazy(MediationNotifierFactory.instance);
    public static final Lazy<MediationInitializer> mediationInitializer = LazyKt.lazy(MediationInitializerFactory.INSTANCE);
    public static final Lazy appInfo = LazyKt.lazy(ApplicationAvFactory.instance);
    public static final Lazy<EventTracker> eventTrackingRepository = LazyKt.lazy(ComponentFactory.instance);
    public static final Lazy<LinkedRegistry> linkedRegistry = LazyKt.lazy(LinkedRegistryProvider.INSTANCE);
    public static final Lazy<AdModelFactory> adModelFactory = LazyKt.lazy(ServiceFactory2.INSTANCE);
    public static final Lazy<WireService> wireService = LazyKt.lazy(GrpcServiceFactory3.INSTANCE);
    public static final Lazy<ConsentPreferencesStore> consentPreferencesStore = LazyKt.lazy(AppStorageFactory.instance);
    public static final Lazy<LinkedMapHolder> linkedMapHolder = LazyKt.lazy(LinkedMapHolderFactory.INSTANCE);
    public static final Lazy<ConfigRepository> configRepository = LazyKt.lazy(AdDependenciesFactory.INSTANCE);
    /**
     * Like every factory here, BsProvider does not run until privacySettings.getValue is first
     * called, so loading the class builds nothing.
     */
    public static final Lazy<PrivacySettings> privacySettings = LazyKt.lazy(BsProvider.INSTANCE);

    // The lazies of the ad-token API (PrivonorAds) and the video ads, registered beside the ones above.
    public static final Lazy<AdEventDispatcher2> adEventDispatcher2 = LazyKt.lazy(AdEventDispatcher2Provider.INSTANCE);
    public static final Lazy<AdEventRegistry> adEventRegistry = LazyKt.lazy(AdEventRegistryFactory.INSTANCE);
    public static final Lazy<PrefCache> prefCache = LazyKt.lazy(DefaultServiceProvider.INSTANCE);
    public static final Lazy<ApplicationConfigLoader> applicationConfigLoader = LazyKt.lazy(ApplicationServiceProvider.INSTANCE);
    public static final Lazy<ContextHolder> contextHolder = LazyKt.lazy(ApplicationServiceFactory.INSTANCE);
    public static final Lazy<MediaFileSaver> mediaFileSaver = LazyKt.lazy(ApplicationServiceFactory2.INSTANCE);
    public static final Lazy<CacheManager> cacheManager = LazyKt.lazy(ServiceFactory7.INSTANCE);
    public static final Lazy adLoadSource = LazyKt.lazy(AdLoadSourceProvider.INSTANCE);
    public static final Lazy<WebViewAdState> webViewState = LazyKt.lazy(AppServiceFactory.INSTANCE);
    public static final Lazy<AdManager> adManager = LazyKt.lazy(ServiceFactory3.INSTANCE);
    public static final Lazy<WaveService> waveService = LazyKt.lazy(ClientFactory2.INSTANCE);
    public static final Lazy<AdParametersFactory> adParametersFactory = LazyKt.lazy(ServiceFactory.INSTANCE);
    public static final Lazy<NullableFlags> nullableFlags = LazyKt.lazy(NullableFlagsFactory.INSTANCE);
    public static final Lazy<ServiceContext> serviceContext = LazyKt.lazy(ServicesFactoryLambda.INSTANCE);
    public static final Lazy bidTokenGenerator = LazyKt.lazy(ServicesFactory.INSTANCE);
    public static final Lazy<DspAdStateRegistry> dspAdStateRegistry = LazyKt.lazy(ManagerFactory.INSTANCE);
    public static final Lazy<FullscreenAdShower> fullscreenAdShower = LazyKt.lazy(SdkComponentProvider.INSTANCE);
    public static final Lazy<BiddingTokenManager> biddingTokenManager = LazyKt.lazy(ServiceBundleFactory.instance);
    public static final Lazy<ClickTrackingDependencies> clickTrackingDependencies = LazyKt.lazy(HandlerFactory.INSTANCE);
    public static final Lazy<DspAdContext> dspAdContext = LazyKt.lazy(ProviderFactory.INSTANCE);
    /**
     * Also named dspInitializer.
     */
    public static final Lazy<SdkEventRegistrar> sdkEventRegistrar = LazyKt.lazy(SdkEventRegistrarFactory.instance);
    public static final Lazy<BannerAdapter> bannerAdapter = LazyKt.lazy(AdCacheFactory.INSTANCE);
    public static final Lazy<InterstitialAdapter> interstitialAdapter = LazyKt.lazy(ServiceFactory5.INSTANCE);
    public static final Lazy<VideoRewardedAdapter> rewardedAdapter = LazyKt.lazy(ServiceFactory8.INSTANCE);
    /**
     * Also named baseComponent; this is the last Lazy created before the aliases copy their
     * references.
     */
    public static final Lazy<BaseAdControllerImpl> adHandler = LazyKt.lazy(BaseAdControllerFactory.INSTANCE);

    // The same lazies under the other names their callers use.
    public static final Lazy<ActivityLifecycleDispatcher> activityLifecycleNotifier = activityLifecycleDispatcher;
    /**
     * Aliases copy the Lazy reference, not a value. Static fields are set in text order, so each
     * alias must stay below the field it copies; moved above it, the alias would read that field
     * while it is still null.
     */
    public static final Lazy<SentryReporter2> errorReporter = sentryReporter;
    public static final Lazy<SentryReporter2> errorReport = sentryReporter;
    public static final Lazy<SentryReporter2> sentryReport = sentryReporter;
    public static final Lazy<SentryReporter2> getSentryReporter = sentryReporter;
    public static final Lazy<OkHttpClient> okHttpClient = httpClient;
    public static final Lazy<ConsentManager> tcfRepository = consentManager;
    public static final Lazy<ConsentManager> configDownloadContext = consentManager;
    public static final Lazy<AppPreferences> storagePreference = appPreferences;
    public static final Lazy<AppPreferences> sharedPreferencesProvider = appPreferences;
    public static final Lazy<AppPreferences> preferencesProvider = appPreferences;
    public static final Lazy<WrapperPreferences> wrapperPreferencesLazy = wrapperPreferences;
    public static final Lazy<MetadataHeaderProvider> metadataHeaders = metadataHeaderProvider;
    public static final Lazy<MetadataHeaderProvider> headerProvider = metadataHeaderProvider;
    public static final Lazy<SdkStorage> metadataRepository = sdkStorage;
    public static final Lazy<LifecycleRegistrar> inspectService = lifecycleRegistrar;
    public static final Lazy<ServiceComponents> waveLaunchController = loggerService;
    public static final Lazy<PreferenceStore> mediationMetricsTracker = adapterConfigSource;
    public static final Lazy<SdkEventRegistrar> dspInitializer = sdkEventRegistrar;
    public static final Lazy<AdEventDispatcher2> adStateNotifier = adEventDispatcher2;
    public static final Lazy<BaseAdControllerImpl> baseComponent = adHandler;
    /**
     * Created after every Lazy and alias field but before the static block runs; setApplication
     * synchronizes on this object.
     */
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    /**
     * A second name for the same singleton, so locking on instance uses the same monitor as
     * INSTANCE.
     */
    public static final ServiceLocator instance = INSTANCE;

    static {
        // Runs once, when this class is first loaded. It queues NativeLibraryLoader on the CPU
        // executor, so touching any field here starts that work off the calling thread.
        PrivonorExecutorsKt.cpuExecutor(NativeLibraryLoader.INSTANCE);
    }

    /**
     * Throws UninitializedPropertyAccessException until setApplication has stored an Application.
     */
    public static Application getApplication() {
        // The volatile field is read once into a local, so the null check and the returned value
        // come from the same read even if another thread stores one in between.
        Application application = applicationContext;
        if (application != null) {
            return application;
        }
        // This call always throws UninitializedPropertyAccessException, so the return null below
        // is never reached and callers never receive null.
        Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
        return null;
    }

    public static PreferenceStore getConfig() {
        // Builds the shared PreferenceStore on the first call through any of its three names and
        // returns that same one afterwards.
        return adapterConfigSource.getValue();
    }

    /**
     * True once setApplication has stored an Application. Nothing here resets it afterwards.
     */
    public static boolean isInitialized() {
        // If this is the first use of the class, even this check runs the static initializer and
        // queues NativeLibraryLoader; it reads only the field and builds no Lazy.
        return applicationContext != null;
    }

    /**
     * Once an Application is stored, later calls are ignored, even when they pass a different one.
     */
    public final void setApplication(Application application) {
        // A null Application throws here, under the name app, before anything is stored.
        Intrinsics.checkNotNullParameter(application, "app");
        // This null check is made without the lock, so calls after the first return at once
        // without taking the monitor.
        if (applicationContext == null) {
            synchronized (this) {
                Intrinsics.checkNotNullParameter(application, "<set-?>");
                applicationContext = application;
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
