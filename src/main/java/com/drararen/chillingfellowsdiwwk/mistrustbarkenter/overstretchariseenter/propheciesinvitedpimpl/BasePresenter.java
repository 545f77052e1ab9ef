/*
 * Base for presenters holding an activity, view and model; the constructor calls the subclass's
 * init after storing both, before any subclass field is set.
 */
package com.drararen.chillingfellowsdiwwk.mistrustbarkenter.overstretchariseenter.propheciesinvitedpimpl;

import android.app.Activity;

public abstract class BasePresenter<M , V>{
    public Activity activity;
    public V view;
    public M model;
    public BasePresenter(Activity activity , V view){
        this.activity = activity;
        this.view = view;
        init();
    }
    public abstract void init();
    public abstract void destroy();
}
