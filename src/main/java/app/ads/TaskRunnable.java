/*
 * Runs one of many unrelated deferred jobs, chosen by the kind number given at construction,
 * against a target object whose type that kind implies. run switches on kind, casts target and
 * does that job. The jobs include ad listener and remote calls, an idle check for a persistent
 * connection, setting up a Repo's connection and sync trees, a billing timeout, a self-reposting
 * battery current readout, RecyclerView pending animations, a WebSocket handshake and write loop,
 * and by default an invalidation refresh. Kind 16 delegates to performHandshake and the default
 * branch uses queryInvalidatedTableIds. A target whose type does not match its kind fails at the
 * cast with ClassCastException.
 */
package app.ads;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.BatteryManager;
import android.os.RemoteException;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adlog.AdLogger;
import ads.AdContentCallback;
import ads.BannerSize;
import ads.BannerView;
import app.adrender.AdRenderTask;
import common.Utils;
import app.adtask.AdTask;
import app.battery2.BatteryStatusFragment;
import app.billing.BillingLogs;
import app.billing.BillingResults;
import app.billing.BillingServiceConnection;
import app.callback.AppCheckTokenListener;
import app.callback.AuthTokenListener;
import app.callback.SparseSnapshotTree;
import app.collections.SetBuilder;
import adrequest.AdRequestConfig;
import app.config.TokenProviderAdapter;
import app.connection.HandlerTask;
import app.connection.ListenProvider;
import app.connection.PersistentConnection;
import app.core.Assertions;
import app.core.Scheduler;
import app.core.TreeNode;
import app.database.CompoundWrite;
import app.database.Constants;
import app.database.DatabaseContext;
import app.database.DeferredValueProvider;
import app.database.ApplyUserOverwrite;
import app.database.Path;
import app.database.Repo;
import app.database.RepoInfo;
import app.database.SyncTree;
import app.database.TokenSource;
import app.database.UserWriteRecord;
import app.debug.LogWrapper;
import app.holder.RestoredWriteListener;
import app.holder.SnapshotHolder;
import app.info.HostInfo;
import app.lifecycle.ConnectionLifecycleListener;
import app.logging.LogProvider;
import app.notification.NotificationStyle;
import app.query.SimpleQuery;
import app.recycler.ChangeInfo;
import app.recycler.DefaultItemAnimator;
import app.recycler.FastScroller;
import app.recycler.ItemAnimator;
import app.recycler.MoveInfo;
import app.recycler.PendingAnimationRunner;
import app.recycler.RemoveAnimationListener;
import app.recycler.ViewHolder;
import app.result.BillingResult;
import app.room.InvalidationObserver;
import app.room.InvalidationTracker;
import app.sets.EmptySet;
import app.snapshot.EmptyNode;
import app.snapshot.Node;
import app.sqlite.SqliteDatabase;
import app.sqlite.SqliteStatement;
import app.support.ConnectionContext;
import app.support.DropDownListView;
import app.tasks.ApplyUserMerge;
import app.tree.Tree;
import app.ui.DispatchCallback;
import app.util.AppHelper;
import app.util.AppInstance;
import app.websocket.WebSocket;
import app.websocket.WebSocketException;
import app.websocket.WebSocketWriter;
import app.work.TaggedHolder;
import app.work.WebSocketHandshake;

import com.torbetec.battery.alarm.activity.AlarmActivity;
import com.google.android.gms.internal.ads.InitializationListener;
import com.google.android.gms.internal.ads.Rc;
import com.google.android.gms.internal.ads.zd;
import com.google.android.gms.internal.measurement.R1_2;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.locks.Lock;
import com.torbetec.battery.alarm.R;

public final class TaskRunnable implements Runnable {
   /**
    * Selects the branch in run: values 0 through 17 each have their own case, and any other value
    * runs the invalidation refresh.
    */
   public final int kind;
   /**
    * The object the job acts on; its runtime type must match what the branch for kind casts it to.
    */
   public final Object target;

   public TaskRunnable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Opens the socket, sends the handshake bytes, reads the response header lines, checks them,
    * then hands the streams to the writer and receiver and starts both. receive runs on this
    * thread. Every path, success or failure, ends with webSocket.close in finally.
    */
   private final void performHandshake() {
      WebSocket webSocket = (WebSocket)this.target;
      try {
         Socket socket = webSocket.createSocket();
         // The socket is stored under the WebSocket's lock so that a state of 5 set meanwhile is
         // seen. In that case the new socket is closed and dropped and the method returns, still
         // passing through finally.
         synchronized (webSocket) {
            webSocket.socket = socket;
            if (webSocket.state == 5) {
               try {
                  webSocket.socket.close();
               } catch (IOException e) {
                  throw new RuntimeException(e);
               }
               webSocket.socket = null;
               return;
            }
         }

         DataInputStream input = new DataInputStream(socket.getInputStream());
         OutputStream output = socket.getOutputStream();
         output.write(webSocket.handshake.getHandshake());
         // Each response line is gathered byte by byte in a 1000-byte buffer. A line that fills
         // all 1000 bytes without a CR LF ending throws.
         byte[] buffer = new byte[1000];
         ArrayList<String> lines = new ArrayList<>();
         boolean handshakeComplete = false;
         int pos = 0;

         while (!handshakeComplete) {
            int read = input.read();
            if (read == -1) {
               throw new WebSocketException("Connection closed before handshake was complete");
            }

            buffer[pos] = (byte)read;
            pos++;
            // a header line ends with CR LF; an empty line ends the handshake
            if (buffer[pos - 1] == 10 && buffer[pos - 2] == 13) {
               // The whole buffer is decoded, including the zero bytes after pos; trim strips
               // those along with the CR LF.
               String line = new String(buffer, WebSocket.CHARSET);
               if (line.trim().equals("")) {
                  handshakeComplete = true;
               } else {
                  lines.add(line.trim());
               }

               buffer = new byte[1000];
               pos = 0;
            } else if (pos == 1000) {
               String line = new String(buffer, WebSocket.CHARSET);
               throw new WebSocketException("Unexpected long line in handshake: " + line);
            }
         }

         // The first line is taken as the status line, checked, and removed so that only header
         // lines reach the map. If the blank line came first the list is empty, get throws, and
         // the Throwable catch reports it.
         String statusLine = lines.get(0);
         WebSocketHandshake.verifyStatusLine(statusLine);
         lines.remove(0);
         HashMap<String, String> headers = new HashMap<>();

         for (String line : lines) {
            // Splits on the first ": " only, so a value may itself contain colons. Names and
            // values are lowercased with Locale.US before verifyHeaders sees them. A line without
            // ": " makes parts[1] throw.
            String[] parts = line.split(": ", 2);
            String name = parts[0];
            Locale locale = Locale.US;
            headers.put(name.toLowerCase(locale), parts[1].toLowerCase(locale));
         }

         WebSocketHandshake.verifyHeaders(headers);
         // The streams are handed over and state set to 3 only after the headers pass. The writer
         // thread starts after its channel is set, because its loop (kind 17) writes to that
         // channel.
         webSocket.writer.channel = Channels.newChannel(output);
         webSocket.receiver.input = input;
         webSocket.state = 3;
         webSocket.writer.thread.start();
         // Runs a kind-0 HandlerTask for the event handler on the executor reached through its
         // secondary field.
         TaggedHolder eventHandler = webSocket.eventHandler;
         ((ScheduledExecutorService)((zd)eventHandler.secondary).i).execute(new HandlerTask(eventHandler, 0));
         // receive runs on this thread; when it returns or throws, finally calls close.
         webSocket.receiver.receive();
      } catch (WebSocketException e) {
         // A WebSocketException is reported as it is; any other failure is wrapped with its
         // message and its cause.
         webSocket.eventHandler.scheduleTask(e);
      } catch (Throwable e) {
         webSocket.eventHandler.scheduleTask(new WebSocketException("error while connecting: " + e.getMessage(), e));
      } finally {
         webSocket.close();
      }
   }

   /**
    * Reads the first column of every row in room_table_modification_log flagged invalidated = 1
    * and, if any id was read, runs the tracker's cleanupStatement. The default branch of run calls
    * this inside a transaction, so the read and the cleanup commit or roll back together.
    */
   public SetBuilder queryInvalidatedTableIds() {
      InvalidationTracker tracker = (InvalidationTracker)this.target;
      SetBuilder ids = new SetBuilder();
      Cursor cursor = tracker.database.query(new SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null);
      try {
         while (cursor.moveToNext()) {
            ids.add(cursor.getInt(0));
         }
      } catch (Throwable e) {
         // On failure B_2.e receives the cursor and the error, and the error is then rethrown. On
         // success B_2.e receives the cursor with null.
         try {
            throw e;
         } finally {
            com.google.android.gms.internal.play_billing.B_2.e(cursor, e);
         }
      }

      com.google.android.gms.internal.play_billing.B_2.e(cursor, null);
      com.google.android.gms.internal.play_billing.B_2.c(ids);
      if (!ids.backing.isEmpty()) {
         // cleanupStatement must be set by this point; if it is null, IllegalStateException is
         // thrown before anything executes.
         if (((InvalidationTracker)this.target).cleanupStatement == null) {
            throw new IllegalStateException("Required value was null.".toString());
         }

         SqliteStatement statement = ((InvalidationTracker)this.target).cleanupStatement;
         if (statement == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
         }

         statement.execute();
      }

      // The ids are returned even when empty; the cleanup statement runs only when at least one id
      // was read.
      return ids;
   }

   /**
    * Each case casts target to its own type, so a target paired with the wrong kind throws
    * ClassCastException here.
    */
   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            // Posted by MobileAdsStub.initializeAfterFailure. A null listener means nothing is
            // notified, and a RemoteException from U1 is logged, not thrown.
            InitializationListener listener = ((MobileAdsStub)this.target).listener;
            if (listener != null) {
               try {
                  // keeps the RemoteException catch valid
                  if (false) {
                     throw (RemoteException)null;
                  }
                  listener.U1(Collections.emptyList());
               } catch (RemoteException e) {
                  AdLogger.warn("Could not notify onComplete event.", e);
               }
            }
            break;
         }
         case 1: {
            // A null target is skipped, and a RemoteException from F is logged instead of
            // propagating.
            Rc remote = (Rc)this.target;
            if (remote != null) {
               try {
                  // keeps the RemoteException catch valid
                  if (false) {
                     throw (RemoteException)null;
                  }
                  remote.F(1);
               } catch (RemoteException e) {
                  AdLogger.error("#007 Could not call remote method.", e);
               }
            }
            break;
         }
         case 2: {
            // inactivityTimer is cleared before deciding. The connection is interrupted with
            // reason connection_idle only when isIdle holds and more than 60000 ms have passed
            // since lastWriteTime; otherwise doIdleCheck is called. With lastWriteTime 1000, a
            // time of 61001 interrupts while 61000 does not.
            PersistentConnection connection = (PersistentConnection)this.target;
            connection.inactivityTimer = null;
            connection.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            if (connection.isIdle() && currentTimeMillis > connection.lastWriteTime + 60000L) {
               connection.interrupt("connection_idle");
            } else {
               connection.doIdleCheck();
            }
            break;
         }
         // The stored hover runnable is cleared before drawable state is refreshed.
         case 3:
            ((DropDownListView)this.target).resolveHoverRunnable = null;
            ((DropDownListView)this.target).drawableStateChanged();
            break;
         case 4: {
            SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete)this.target;
            // The keyboard is requested only while A is true, and A is then set to false, so later
            // runs do nothing until it is set again.
            if (autoComplete.A) {
               InputMethodManager inputMethodManager = (InputMethodManager)autoComplete.getContext().getSystemService("input_method");
               inputMethodManager.showSoftInput(autoComplete, 0);
               autoComplete.A = false;
            }
            break;
         }
         case 5:
            ((Toolbar)this.target).v();
            break;
         case 6:
            ((AdTask)this.target).execute();
            break;
         case 7: {
            // Builds the Repo's PersistentConnection from the context's logger, schedulers, token
            // providers, user agent, application id and an sslcache directory, and registers it
            // for lifecycle events. It then creates the info and server sync trees, replays stored
            // writes, and marks info as unauthenticated and disconnected.
            Repo repo = (Repo)this.target;
            RepoInfo repoInfo = repo.repoInfo;
            HostInfo hostInfo = new HostInfo(8, repoInfo.host, repoInfo.namespace, repoInfo.secure);
            DatabaseContext databaseContext = repo.context;
            R1_2 platform = databaseContext.getPlatform();
            LogProvider logger = databaseContext.logger;
            TokenSource authTokenProvider = databaseContext.authTokenProvider;
            Scheduler authScheduler = databaseContext.getScheduler();
            // The auth and app check token sources each get their own adapter on the context
            // scheduler.
            TokenProviderAdapter authProvider = new TokenProviderAdapter(authTokenProvider, 9, authScheduler);
            TokenSource appCheckTokenProvider = databaseContext.appCheckTokenProvider;
            Scheduler appCheckScheduler = databaseContext.getScheduler();
            TokenProviderAdapter appCheckProvider = new TokenProviderAdapter(appCheckTokenProvider, 9, appCheckScheduler);
            Scheduler scheduler = databaseContext.getScheduler();
            String userAgent = databaseContext.userAgent;
            AppInstance appInstance = databaseContext.appInstance;
            // checkNotDeleted runs before the application id is read from the app options.
            appInstance.checkNotDeleted();
            String applicationId = appInstance.options.applicationId;
            // getDir opens the sslcache directory in the application's private storage, creating
            // it if needed.
            String sslCacheDir = ((Context)databaseContext.getPlatform().w).getApplicationContext().getDir("sslcache", 0).getAbsolutePath();
            ConnectionContext connectionContext = new ConnectionContext(logger, authProvider, appCheckProvider, scheduler, userAgent, applicationId, sslCacheDir);
            PersistentConnection connection = new PersistentConnection(connectionContext, hostInfo, repo);
            ConnectionLifecycleListener lifecycleListener = new ConnectionLifecycleListener(connection);
            ((AppInstance)platform.x).addLifecycleListener(lifecycleListener);
            // repo.connection is set, and both token change listeners are registered on the event
            // executor, before initialize is called.
            repo.connection = connection;
            databaseContext.authTokenProvider.addTokenChangeListener(databaseContext.eventTarget.executor, new AuthTokenListener(18));
            databaseContext.appCheckTokenProvider.addTokenChangeListener(databaseContext.eventTarget.executor, new AppCheckTokenListener(18));
            repo.connection.initialize();
            com.google.android.gms.internal.ads.b0_2 serverStore = new com.google.android.gms.internal.ads.b0_2(7);
            SnapshotHolder infoData = new SnapshotHolder();
            infoData.root = EmptyNode.INSTANCE;
            repo.infoData = infoData;
            repo.onDisconnect = new SparseSnapshotTree(19);
            repo.transactionQueueTree = new Tree(null, null, new TreeNode(), 28, false);
            com.google.android.gms.internal.ads.b0_2 infoStore = new com.google.android.gms.internal.ads.b0_2(7);
            DispatchCallback infoCallback = new DispatchCallback(repo, 8);
            repo.infoSyncTree = new SyncTree(databaseContext, infoStore, infoCallback);
            ListenProvider serverListenProvider = new ListenProvider(repo, 4);
            repo.serverSyncTree = new SyncTree(databaseContext, serverStore, serverListenProvider);
            // writes is empty here, so the restore loop body does not run. Any entries would have
            // to come in strictly increasing writeId order.
            List<UserWriteRecord> writes = Collections.emptyList();
            HashMap serverValues = com.google.android.gms.internal.play_billing.B_2.i(repo.serverClock);
            // Starting at Long.MIN_VALUE lets any first id pass. An id not above the previous one,
            // such as 5 after 5, throws.
            long lastWriteId = Long.MIN_VALUE;

            for (UserWriteRecord write : writes) {
               RestoredWriteListener onComplete = new RestoredWriteListener(repo, write, false);
               long writeId = write.writeId;
               if (lastWriteId >= writeId) {
                  throw new IllegalStateException("Write ids were not in order.");
               }

               // nextWriteId moves to one past each restored id, so new writes continue after
               // them; after id 7 it is 8.
               repo.nextWriteId = 1L + writeId;
               boolean overwrite = write.isOverwrite();
               LogWrapper operationLogger = repo.operationLogger;
               Path path = write.path;
               if (overwrite) {
                  if (operationLogger.logsDebug()) {
                     operationLogger.debug("Restoring overwrite with id " + writeId, null);
                  }

                  // An overwrite is resent with action "p" and its value, then applied to the
                  // server sync tree in a persistence transaction, with server values resolved
                  // from serverClock.
                  repo.connection.putInternal("p", path.wireFormat(), write.getOverwrite().getValue(true), null, onComplete);
                  Node resolved = com.google.android.gms.internal.play_billing.B_2.n(write.getOverwrite(), new DeferredValueProvider(repo.serverSyncTree, path), serverValues);
                  SyncTree syncTree = repo.serverSyncTree;
                  Node node = write.getOverwrite();
                  Assertions.hardAssert("We shouldn't be persisting non-visible writes.", true);
                  syncTree.persistenceManager.runInTransaction(new ApplyUserOverwrite(syncTree, false, write.path, node, write.writeId, resolved));
               } else {
                  if (operationLogger.logsDebug()) {
                     operationLogger.debug("Restoring merge with id " + writeId, null);
                  }

                  // A merge is resent with action "m" and applied through ApplyUserMerge in the
                  // same way.
                  repo.connection.putInternal("m", path.wireFormat(), write.getMerge().toValue(), null, onComplete);
                  CompoundWrite resolved = com.google.android.gms.internal.play_billing.B_2.m(write.getMerge(), repo.serverSyncTree, path, serverValues);
                  SyncTree syncTree = repo.serverSyncTree;
                  CompoundWrite merge = write.getMerge();
                  syncTree.persistenceManager.runInTransaction(new ApplyUserMerge(syncTree, write.path, merge, write.writeId, resolved));
               }

               lastWriteId = writeId;
            }

            // Info starts with authenticated and connected both false.
            repo.updateInfo(Constants.KEY_AUTHENTICATED, Boolean.FALSE);
            repo.updateInfo(Constants.KEY_CONNECTED, Boolean.FALSE);
            break;
         }
         case 8: {
            // On a service timeout the client is reset to connection state 0 with no service.
            // SERVICE_TIMEOUT is logged through BillingLogs.create, and the same result is passed
            // to the listener.
            BillingServiceConnection connection = (BillingServiceConnection)this.target;
            connection.client.connectionState = 0;
            connection.client.service = null;
            BillingResult result = BillingResults.SERVICE_TIMEOUT;
            connection.client.logEvent(BillingLogs.create(24, 6, result));
            connection.notifyListener(result);
            break;
         }
         case 9: {
            Thread.currentThread();
            NotificationStyle style = (NotificationStyle)this.target;
            style.getClass();
            style.update();
            break;
         }
         case 10:
            ((AdRenderTask)this.target).execute();
            break;
         case 11: {
            // Each run builds a new banner. The container is emptied before the new view is added,
            // so only one banner stays in it.
            AlarmActivity activity = (AlarmActivity)this.target;
            activity.getClass();
            activity.interstitialAd = new BannerView(activity);
            activity.interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            activity.adContainer.removeAllViews();
            activity.adContainer.addView(activity.interstitialAd);
            // The adaptive size is taken from the activity and the container, and it is set before
            // loadAd is called.
            BannerSize adSize = Utils.adaptiveBannerSize(activity, activity.adContainer);
            activity.interstitialAd.setAdSize(adSize);
            AdRequestConfig config = new AdRequestConfig(26);
            AdContentCallback request = new AdContentCallback(config);
            activity.interstitialAd.loadAd(request);
            break;
         }
         case 12: {
            BatteryStatusFragment fragment = (BatteryStatusFragment)this.target;
            Context context = fragment.requireActivity();
            TextView view = new TextView(context);
            BatteryManager batteryManager = (BatteryManager)context.getSystemService(Context.BATTERY_SERVICE);
            // A reading longer than 4 digits (5 with a minus sign) is divided by 1000. For
            // example, -1250000 becomes -1250, while 850 stays 850.
            int current = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
            String text = "" + current;
            if (text.contains("-") && text.length() > 5 || !text.contains("-") && text.length() > 4) {
               current /= 1000;
            }

            // When plugged in, a negative reading becomes positive; when not plugged in, a reading
            // that was not negative is negated. The sign tests use text, which was built before
            // division. Unplugged, 850 becomes -850; plugged in, -1250000 becomes -1250 and then
            // 1250.
            if (AppHelper.isPluggedIn(context)) {
               if (text.contains("-")) {
                  current *= -1;
               }
            } else if (AppHelper.isPluggedIn(context)) {
               current = 0;
            } else if (!text.contains("-")) {
               current *= -1;
            }

            // A value that is still over 4 digits (5 with a minus sign) is divided by 1000 again.
            // A LengthFilter of 5 or 4 is set on the view, and current is reparsed from the view
            // text. Unplugged, 48000000 first becomes 48000, then -48000, and here -48.
            text = "" + current;
            if (text.contains("-") && text.length() > 5 || !text.contains("-") && text.length() > 4) {
               int scaled = current / 1000;
               if (text.contains("-")) {
                  view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
               } else if (!text.contains("-")) {
                  view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
               }

               view.setText("" + scaled);
               current = Integer.parseInt(view.getText().toString());
            }

            TextView label;
            // minLevel and lastLevel keep the smallest and the largest magnitude seen, with their
            // signs. A new extreme updates the stored value and its label, with a localized word
            // and mA.
            if (Math.abs(current) < Math.abs(fragment.minLevel)) {
               fragment.minLevel = current;
               label = fragment.statusValue;
               StringBuilder minText = new StringBuilder();
               minText.append(fragment.minLevel);
               minText.append(" ");
               minText.append(fragment.getResources().getString(R.string.current_min));
               minText.append("mA");
               label.setText(minText.toString());
            }

            if (Math.abs(current) > Math.abs(fragment.lastLevel)) {
               fragment.lastLevel = current;
               label = fragment.levelValue;
               StringBuilder maxText = new StringBuilder();
               maxText.append(fragment.lastLevel);
               maxText.append(" ");
               maxText.append(fragment.getResources().getString(R.string.current_max));
               maxText.append("mA");
               label.setText(maxText.toString());
            }

            // Both readouts show the signed value. The text color depends only on whether the
            // device is plugged in.
            fragment.percentValue.setText(current + " mA");
            fragment.levelTitle.setText(current + " mA");
            Resources resources;
            int colorId;
            if (AppHelper.isPluggedIn(fragment.requireActivity())) {
               label = fragment.percentValue;
               resources = fragment.requireActivity().getResources();
               colorId = R.color.charging_active;
            } else {
               label = fragment.percentValue;
               resources = fragment.requireActivity().getResources();
               colorId = R.color.wave_low;
            }

            label.setTextColor(resources.getColor(colorId));
            // Reposts this same runnable after refreshDelayMillis, so the readout repeats at that
            // interval.
            fragment.uiHandler.postDelayed(this, fragment.refreshDelayMillis);
            break;
         }
         case 13: {
            FastScroller scroller = (FastScroller)this.target;
            int state = scroller.animationState;
            ValueAnimator animator = scroller.showHideAnimator;
            // The hide animation starts only from state 1 or state 2, and in state 1 the running
            // animator is cancelled first. Any other state leaves the scroller untouched.
            if (state != 1) {
               if (state != 2) {
                  break;
               }
            } else {
               animator.cancel();
            }

            scroller.animationState = 3;
            // Fades from the current animated value to 0 over 500 ms, with state set to 3 first.
            animator.setFloatValues((Float)animator.getAnimatedValue(), 0.0F);
            animator.setDuration(500L);
            animator.start();
            break;
         }
         case 14: {
            // Runs pending item animations in phases. Removals start now; moves and changes start
            // after removeDuration if any removal is pending; additions wait for removals plus the
            // longer of the move and change durations.
            RecyclerView recyclerView = (RecyclerView)this.target;
            ItemAnimator itemAnimator = recyclerView.itemAnimator;
            if (itemAnimator != null) {
               DefaultItemAnimator animator = (DefaultItemAnimator)itemAnimator;
               ArrayList removals = animator.pendingRemovals;
               boolean removalsPending = !removals.isEmpty();
               ArrayList moves = animator.pendingMoves;
               boolean movesPending = !moves.isEmpty();
               ArrayList changes = animator.pendingChanges;
               boolean changesPending = !changes.isEmpty();
               ArrayList additions = animator.pendingAdditions;
               boolean additionsPending = !additions.isEmpty();
               if (removalsPending || movesPending || additionsPending || changesPending) {
                  Iterator iterator = removals.iterator();

                  while (iterator.hasNext()) {
                     ViewHolder holder = (ViewHolder)iterator.next();
                     View itemView = holder.itemView;
                     ViewPropertyAnimator viewAnimator = itemView.animate();
                     // Each holder is added to removeAnimations before its fade to alpha 0 starts.
                     // RemoveAnimationListener is given the holder, the animator and the view.
                     animator.removeAnimations.add(holder);
                     viewAnimator.setDuration(animator.removeDuration).alpha(0.0F).setListener(new RemoveAnimationListener(animator, holder, viewAnimator, itemView)).start();
                  }

                  removals.clear();
                  if (movesPending) {
                     // Pending moves are copied into a new batch list, kept in movesList, and the
                     // pending list is cleared, so moves queued later form a separate batch.
                     // Changes and additions below follow the same pattern.
                     ArrayList moveList = new ArrayList<>();
                     moveList.addAll(moves);
                     animator.movesList.add(moveList);
                     moves.clear();
                     PendingAnimationRunner moveRunner = new PendingAnimationRunner(animator, moveList, 0);
                     // A delayed batch is posted on the first item's view, so each batch list
                     // holds at least one item when this runs.
                     if (removalsPending) {
                        ((MoveInfo)moveList.get(0)).holder.itemView.postOnAnimationDelayed(moveRunner, animator.removeDuration);
                     } else {
                        moveRunner.run();
                     }
                  }

                  if (changesPending) {
                     ArrayList changeList = new ArrayList<>();
                     changeList.addAll(changes);
                     animator.changesList.add(changeList);
                     changes.clear();
                     DeferredTask changeRunner = new DeferredTask(12, animator, changeList, false);
                     if (removalsPending) {
                        ((ChangeInfo)changeList.get(0)).oldHolder.itemView.postOnAnimationDelayed(changeRunner, animator.removeDuration);
                     } else {
                        changeRunner.run();
                     }
                  }

                  if (additionsPending) {
                     ArrayList additionList = new ArrayList<>();
                     additionList.addAll(additions);
                     animator.additionsList.add(additionList);
                     additions.clear();
                     PendingAnimationRunner additionRunner = new PendingAnimationRunner(animator, additionList, 1);
                     if (!removalsPending && !movesPending && !changesPending) {
                        additionRunner.run();
                     } else {
                        // With removeDuration 120 and moveDuration 250, and no changes, additions
                        // wait 370 ms; with only removals pending they wait 120 ms.
                        long removeDelay = !removalsPending ? 0L : animator.removeDuration;
                        long delay = Math.max(movesPending ? animator.moveDuration : 0L, changesPending ? animator.changeDuration : 0L) + removeDelay;
                        ((ViewHolder)additionList.get(0)).itemView.postOnAnimationDelayed(additionRunner, delay);
                     }
                  }
               }
            }

            // The posted-runner flag is cleared whether or not an item animator is set.
            recyclerView.postedAnimatorRunner = false;
            break;
         }
         case 15:
            ((StaggeredGridLayoutManager)this.target).C0();
            break;
         case 16:
            performHandshake();
            break;
         case 17: {
            // Writer loop: takes buffers from pendingBuffers one at a time and writes each to the
            // channel until stopped is set or the thread is interrupted, then writes whatever is
            // still queued.
            WebSocketWriter writer = (WebSocketWriter)this.target;
            writer.getClass();

            try {
               // Thread.interrupted clears the interrupt flag as it tests it.
               while (!writer.stopped && !Thread.interrupted()) {
                  ByteBuffer buffer = (ByteBuffer)writer.pendingBuffers.take();
                  writer.channel.write(buffer);
               }

               // flush whatever is still queued
               while (writer.pendingBuffers.size() > 0) {
                  ByteBuffer buffer = (ByteBuffer)writer.pendingBuffers.take();
                  writer.channel.write(buffer);
               }
            } catch (IOException e) {
               // An IOException is reported as "IO Exception" through the event handler. The
               // WebSocket is closed only if it is still in state 3, and the socket is closed in
               // every case.
               WebSocketException error = new WebSocketException("IO Exception", e);
               WebSocket webSocket = writer.webSocket;
               webSocket.eventHandler.scheduleTask(error);
               if (webSocket.state == 3) {
                  webSocket.close();
               }

               webSocket.closeSocket();
            } catch (InterruptedException e) {
            }
            break;
         }
         default: {
            // Runs under the database close lock's read lock. It returns early unless the tracker
            // is initialized, a pending refresh flag switches from true to false, and no
            // transaction is already open on the writable database.
            InvalidationTracker tracker = (InvalidationTracker)this.target;
            Lock lock = tracker.database.closeLock.readLock();
            lock.lock();

            Set set;
            try {
               // compareAndSet both tests and clears the flag, so two runs cannot both pass it for
               // one request. If ensureInitialized fails first, the flag is left unchanged.
               if (!tracker.ensureInitialized()
                     || !tracker.pendingRefresh.compareAndSet(true, false)
                     || tracker.database.getOpenHelper().getWritableDatabase().inTransaction()) {
                  // Returning here still runs the finally block, so the read lock is released.
                  return;
               }

               SqliteDatabase db = tracker.database.getOpenHelper().getWritableDatabase();
               db.beginTransaction();

               try {
                  set = queryInvalidatedTableIds();
                  // setTransactionSuccessful is reached only when the query and the cleanup both
                  // completed; otherwise endTransaction rolls back.
                  db.setTransactionSuccessful();
               } finally {
                  db.endTransaction();
               }
            } catch (IllegalStateException e) {
               // A closed or failing database is logged, and the run is treated as no tables
               // changed.
               Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
               set = EmptySet.INSTANCE;
            } catch (SQLiteException e) {
               Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
               set = EmptySet.INSTANCE;
            } finally {
               lock.unlock();
               ((InvalidationTracker)this.target).getClass();
            }

            // Observers are notified only when some id was found, each with the same set, while
            // observerMap is locked.
            if (!set.isEmpty()) {
               synchronized (tracker.observerMap) {
                  Iterator iterator = tracker.observerMap.iterator();

                  while (iterator.hasNext()) {
                     ((InvalidationObserver)((Map.Entry)iterator.next()).getValue()).onInvalidated(set);
                  }
               }
            }
            break;
         }
      }
   }
}
