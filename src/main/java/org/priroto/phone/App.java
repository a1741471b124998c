package org.priroto.phone;

import android.support.v4.media.b_2;

import app.shader.ShaderApplication;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.orm.SugarContext;

/**
 * Starts what the screens expect to be running: the preferences singleton, Sugar ORM for the
 * models in com.rendanex.model and remote config with its local defaults.
 */
public final class App extends ShaderApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        b_2.init(this);
        SugarContext.init(this);
        FirebaseApp.initializeApp(this);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
    }

    @Override
    public void onTerminate() {
        SugarContext.terminate();
        super.onTerminate();
    }
}
