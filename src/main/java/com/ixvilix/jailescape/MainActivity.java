package com.ixvilix.jailescape;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MainActivity extends UnityPlayerActivity
{
    public static Activity activity;

    public static void ADCallBackJAVA(String message)
    {
        UnityPlayer.UnitySendMessage(StringDecoder.decode(""), StringDecoder.decode(""), message);
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        activity = this;
    }

    public static void AD_Video()
    {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static void AD_Screen_MainUI()
    {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static void AD_Screen_Play()
    {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static void AD_Screen_Win()
    {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static void AD_Screen_Lose()
    {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static void AD_Screen_Setting()
    {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static void AD_Screen_Store()
    {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static void AD_Screen_Statistics()
    {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static void AD_Screen_Achievement()
    {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static void AD_Screen_Pause()
    {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static void AD_Screen_Resume()
    {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static void AD_QuitGame()
    {
        StringDecoder.decode("");
        StringDecoder.decode("");
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public final void run()
            {
                VivoUnionSDK.exit(activity, new VivoExitCallback()
                {
                    @Override
                    public final void onExitCancel()
                    {
                    }

                    @Override
                    public final void onExitConfirm()
                    {
                        activity.finish();
                    }
                });
            }
        });
    }
}
