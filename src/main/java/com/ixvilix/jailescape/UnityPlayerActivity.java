package com.ixvilix.jailescape;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.game.tcyydts.vivo.R;
import com.permission.activity.ForceBaseActivity;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends ForceBaseActivity
{
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public static Activity instance;

    protected UnityPlayer mUnityPlayer;

    private Dialog mWelcome;

    private void showWelcome()
    {
        try
        {
            final Dialog dialog = mWelcome = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.show();
            View content = LayoutInflater.from(this).inflate(R.layout.welcome, null);
            Display d = getWindowManager().getDefaultDisplay();
            int dw = d.getWidth();
            int dh = d.getHeight();
            dialog.setContentView(content, new ViewGroup.LayoutParams(dw, dh));
            mHandler.postDelayed(new Runnable()
            {
                public final void run()
                {
                    dialog.dismiss();
                }
            }, 2000);
        }
        catch (Throwable ignored)
        {
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        instance = this;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFormat(PixelFormat.RGBX_8888);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();

        showWelcome();
    }

    @Override
    protected void onDestroy()
    {
        if (mWelcome != null)
        {
            mWelcome.dismiss();
        }
        mUnityPlayer.quit();
        super.onDestroy();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        mUnityPlayer.pause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
        {
            return mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event)
    {
        return mUnityPlayer.injectEvent(event);
    }
}
