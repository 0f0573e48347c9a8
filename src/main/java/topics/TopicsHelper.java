/*
 * Builds a topics client only when the device's ad services extension level allows it, and fetches
 * topics asynchronously. create reads the SDK level and, on API 30 or later, the ad services
 * extension version; version 5 or higher wraps the system TopicsManager with mode 1, exactly 4
 * wraps it with mode 0, and anything lower yields null. getTopics launches a TopicsFetchTask in a
 * scope built on the main dispatcher and adapts the started work into a PendingResult.
 */
package topics;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import adtopics.TopicsClient;
import adtopics.TopicsManagerImpl;
import adtopics.TopicsRequest;

import coroutines.DispatcherHolder;
import coroutines.ScopeBuilders;

import futures.PendingResult;

import mainthread.MainDispatcherHolder;

import runtime.Intrinsics;

import scheduling.WorkerDispatcher;

import support.FutureAdapters;

import versions.ExtensionVersions;

public final class TopicsHelper {
    public final TopicsClient delegate;

    public TopicsHelper(TopicsClient client) {
        this.delegate = client;
    }

    public static final TopicsHelper create(Context context) {
        TopicsManagerImpl topicsManager;
        Intrinsics.checkNotNullParameter(context, "context");
        int value = Build.VERSION.SDK_INT;
        ExtensionVersions versions = ExtensionVersions.INSTANCE;
        // Below API 30 the version counts as 0, so this check fails; for example, SDK 33 with
        // extension version 6 passes and takes mode 1.
        if ((value >= 30 ? versions.adServicesVersion() : 0) >= 5) {
            Object systemService = context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…opicsManager::class.java)");
            topicsManager = new TopicsManagerImpl((TopicsManager) systemService, 1);
        } else {
            TopicsManagerImpl fallbackManager;
            // The version is read again here; below API 30 it stays 0, which is not 4, so the
            // result is null.
            if (value >= 30) {
                value = versions.adServicesVersion();
            } else {
                value = 0;
            }
            if (value == 4) {
                Object systemService2 = context.getSystemService(TopicsManager.class);
                Intrinsics.checkNotNullExpressionValue(systemService2, "context.getSystemService…opicsManager::class.java)");
                fallbackManager = new TopicsManagerImpl((TopicsManager) systemService2, 0);
            } else {
                fallbackManager = null;
            }
            topicsManager = fallbackManager;
        }
        // Null is returned when neither version branch produced a manager, so callers of create
        // must handle null.
        if (topicsManager != null) {
            return new TopicsHelper(topicsManager);
        }
        return null;
    }

    public PendingResult getTopics(TopicsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        WorkerDispatcher dispatcher = DispatcherHolder.DEFAULT;
        // The task receives this helper and the request; the async work it starts is converted to
        // a PendingResult for the caller.
        return FutureAdapters.toPendingResult(ScopeBuilders.startAsync(ScopeBuilders.createScope(MainDispatcherHolder.DISPATCHER), new TopicsFetchTask(this, request, null)));
    }
}
