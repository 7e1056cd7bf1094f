package com.zendesk.service;

/**
 * Stands in for the help-centre SDK's callback type (the SDK is not served). The app only names it
 * in the two help-centre model interfaces of zendesk.support.guide.
 */
public abstract class ZendeskCallback<T> {
    /**
     * Only onSuccess is declared; the SDK's class also has an abstract onError, so subclasses here
     * never handle failures.
     */
    public abstract void onSuccess(T result);
}
