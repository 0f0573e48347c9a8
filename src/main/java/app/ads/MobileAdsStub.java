/*
 * Implements the mobile ads settings interface with almost no behavior: setters ignore their
 * input, getters return fixed defaults, and only the initialization listener is kept.
 * initializeAfterFailure logs that initialization was not processed and posts a kind-0
 * TaskRunnable to the UI handler. That task later notifies whatever listener setAdListener stored.
 */
package app.ads;

import app.dynamic.WrappedObject;

import com.google.android.gms.internal.ads.Ja;
import com.google.android.gms.internal.ads.InitializationListener;

import java.util.Collections;
import java.util.List;

public final class MobileAdsStub extends MobileAdsSettingsBase {
   /**
    * Read when the posted kind-0 task runs, not when it is posted; if it is still null then, no
    * callback is made.
    */
   public InitializationListener listener;

   @Override
   public final boolean isDeveloperMode() {
      return false;
   }

   @Override
   public final void openFeature(WrappedObject wrapper, String value) {
   }

   @Override
   public final float getScale() {
      return 1.0F;
   }

   @Override
   public final String getVersionString() {
      return "";
   }

   @Override
   public final void initializeAfterFailure() {
      app.adlog.AdLogger.info("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
      // The listener is called later on the handler's thread with an empty list, so a listener set
      // after this call but before the task runs is the one notified.
      app.adlog.UiThread.handler.post(new TaskRunnable(this, 0));
   }

   @Override
   public final List getTestDevices() {
      return Collections.emptyList();
   }

   @Override
   public final void pause() {
   }

   @Override
   public final void setAdListener(InitializationListener listener) {
      this.listener = listener;
   }

   @Override
   public final void setAdsCallback(AdsCallback callback) {
   }

   @Override
   public final void setAppId(String value) {
   }

   @Override
   public final void setAppMetadata(WrappedObject wrapper, String value) {
   }

   @Override
   public final void setAppVersion(String value) {
   }

   @Override
   public final void setMuted(boolean value) {
   }

   @Override
   public final void setNativeCallback(Ja callback) {
   }

   @Override
   public final void setPersonalized(boolean value) {
   }

   @Override
   public final void setPublisherId(String value) {
   }

   @Override
   public final void setRequestConfiguration(RequestConfigurationData configuration) {
   }

   @Override
   public final void setVolume(float volume) {
   }
}
