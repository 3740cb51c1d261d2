package com.ixvilix.jailescape;

import android.app.Application;

import com.vivo.unionsdk.open.VivoUnionSDK;

public class MyApp extends Application
{
    private static MyApp instance;

    @Override
    public void onCreate()
    {
        super.onCreate();
        instance = this;
        AppInitializer.init();
        VivoUnionSDK.initSdk(this, StringDecoder.decode(""), false);
    }
}
