package io.privonor.wave.mediation.adapter.init;

import kotlin.Metadata;

@Metadata(d1 = {"\u0000\u001e\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&J\u0010\u0010\u0006\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\bH&\u00a8\u0006\t"}, d2 = {"Lio/privonor/wave/mediation/adapter/init/AdapterInitializationListener;", "", "onFailure", "", "exception", "Lio/privonor/wave/mediation/adapter/init/AdapterInitializationException;", "onSuccess", "registry", "Lio/privonor/wave/mediation/adapter/init/AdapterRegistry;", "programmatic_productionRelease"}, k = 1, mv = {1, 9, 0}, xi = 48)
public abstract interface AdapterInitializationListener {
    
    public abstract void onSuccess(io.privonor.wave.mediation.adapter.init.AdapterRegistry registry);
    
    public abstract void onFailure(io.privonor.wave.mediation.adapter.init.AdapterInitializationException exception);
}
