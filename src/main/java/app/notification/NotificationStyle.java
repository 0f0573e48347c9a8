/*
 * Base class whose target field holds a different object depending on kind and constructor. It is
 * a LinkedHashMap for kind 4, a TaskRunnable for kind 5, a ServiceHost for kind 2, a List read by
 * getList, isEmpty and toString, or the NotificationBuilder assigned by setStyle. Each accessor
 * casts target to the type it needs, so it works only on instances built for that role and
 * otherwise fails with ClassCastException. Notification subclasses supply apply, getStyleName and
 * prepare.
 */
package app.notification;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.MobileAdsExecutors;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import app.ads.TaskRunnable;
import app.analytics.Analytics;
import app.animation.KeyframeList;
import app.cache.CachedValue;
import app.info.Details;
import app.measurement.Logger;
import app.measurement.ServiceComponent;
import app.measurement.ServiceHost;
import app.measurement.Session;
import app.measurement.Settings;
import app.measurement.Tracker;
import app.value.Keyframe;
import app.work.CapacityChangeListener;
import com.google.android.gms.common.internal.Preconditions;

public abstract class NotificationStyle implements ServiceComponent, KeyframeList {

    public final int kind;

    /**
     * Shared by every role; NotificationBuilder.setStyle overwrites it with the builder.
     */
    public Object target;

    public NotificationStyle(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.target = new LinkedHashMap();
                return;
            case 5:
                this.target = new TaskRunnable(this, 9);
                return;
            default:
                return;
        }
    }

    public abstract void apply(CapacityChangeListener builder);

    public NotificationStyle(ServiceHost host) {
        this.kind = 2;
        // A null host is rejected here rather than at a later access.
        Preconditions.checkNotNull(host);
        this.target = host;
    }

    public NotificationStyle(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Context getContext() {
        return ((ServiceHost) this.target).context;
    }

    @Override
    public List getList() {
        return (List) this.target;
    }

    @Override
    public boolean isEmpty() {
        List list = (List) this.target;
        // A single keyframe counts as empty when it is constant. Example: [constant] gives true,
        // [constant, constant] gives false.
        return list.isEmpty() || (list.size() == 1 && ((Keyframe) list.get(0)).isConstant());
    }

    public void addCompatExtras(Bundle bundle) {
        // Called by NotificationBuilder.build after the platform build, with the built
        // notification's extras.
        bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getStyleName());
    }

    @Override public Analytics getAnalytics() { return ((ServiceHost) this.target).analytics; }
    @Override public Details getDetails() { return ((ServiceHost) this.target).details; }

    @Override
    public Settings getSettings() {
        Settings settings = ((ServiceHost) this.target).settings;
        // Settings and Session pass requireInitialized before use, whereas Tracker and Logger
        // below pass requireCreated.
        ServiceHost.requireInitialized(settings);
        return settings;
    }

    @Override
    public Session getSession() {
        Session session = ((ServiceHost) this.target).session;
        ServiceHost.requireInitialized(session);
        return session;
    }

    public abstract String getStyleName();

    public CachedValue getCache() {
        return MobileAdsExecutors.a.a((TaskRunnable) target);
    }

    public Tracker getTracker() {
        Tracker tracker = ((ServiceHost) this.target).tracker;
        ServiceHost.requireCreated(tracker);
        return tracker;
    }

    public Logger getLogger() {
        Logger logger = ((ServiceHost) this.target).logger;
        ServiceHost.requireCreated(logger);
        return logger;
    }

    public abstract void prepare();

    public void reset() {
        Session session = ((ServiceHost) this.target).session;
        ServiceHost.requireInitialized(session);
        session.reset();
    }

    @Override
    public String toString() {
        // Kind 3 prints values=[...] for a non-empty list and an empty string for an empty one;
        // other kinds fall back to Object.toString.
        switch (this.kind) {
            case 3:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.target;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
