/*
 * Runs StepCallback work on a background HandlerThread created on first use. Each event wraps the
 * callback in a TaskRunnable and posts it, at once or after a delay, to a Handler on that thread's
 * Looper. The methods are all synchronized on the instance, so thread and handler change together.
 * After shutdown clears both, the next event starts a fresh thread.
 */
package app.ekyc.flow;

import android.os.Handler;
import android.os.HandlerThread;

public class BackgroundPoster implements EventListener {

   public final String threadName;
   public HandlerThread thread;
   public Handler handler;

   public BackgroundPoster(String threadName) {
      this.threadName = threadName;
   }

   public final synchronized void shutdown() {
      if (this.thread != null) {
         // quitSafely still runs messages already due but drops delayed posts whose time has not
         // come.
         this.thread.quitSafely();
         this.logState();
      }

      this.thread = null;
      this.handler = null;
   }

   public final synchronized void logState() {
      Integer.toHexString(this.hashCode());
      Integer.toHexString(this.thread.hashCode());
   }

   @Override
   public final synchronized void onEvent(StepCallback callback) {
      if(this.handler == null) {
         this.startThread();
      }

      this.handler.post(new TaskRunnable(callback, 4));
   }

   @Override
   public final synchronized void onEventDelayed(StepCallback callback, long delayMillis) {
      if(this.handler == null) {
         this.startThread();
      }

      this.handler.postDelayed(new TaskRunnable(callback, 5), delayMillis);
   }

   public final synchronized void startThread() {
      if(this.thread == null) {
         this.thread = new HandlerThread(this.threadName);
         this.thread.start();
         this.handler = new Handler(this.thread.getLooper());
      }

      this.logState();
   }
}
