/*
 * Forwards each download-task event from the Aria scheduler to a GameDetActivity method, mostly
 * under a shorter name, such as onTaskRunning to running or onTaskResume to taskResume.
 */
package com.torlatec.h5shouyougame.ui.activity;

import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.core.scheduler.AptNormalTaskListener;

public final class GameDetActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  /**
   * Only setListener assigns this, and every callback dereferences it, so setListener must run
   * before the first event arrives.
   */
  private GameDetActivity obj;

  @Override public void onWait(DownloadTask task) {
    obj.onWait(task);
  }

  @Override public void onPre(DownloadTask task) {
    obj.onPre(task);
  }

  @Override public void onTaskResume(DownloadTask task) {
    obj.taskResume(task);
  }

  @Override public void onTaskRunning(DownloadTask task) {
    obj.running(task);
  }

  @Override public void onTaskStart(DownloadTask task) {
    obj.taskStart(task);
  }

  @Override public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override public void onTaskCancel(DownloadTask task) {
    obj.taskCancel(task);
  }

  @Override public void onTaskStop(DownloadTask task) {
    obj.taskStop(task);
  }

  /**
   * The exception is not forwarded; taskFail receives only the task.
   */
  @Override public void onTaskFail(DownloadTask task, Exception e) {
    obj.taskFail(task);
  }

  /**
   * The cast throws ClassCastException if anything other than a GameDetActivity is passed.
   */
  @Override public void setListener(Object obj) {
    this.obj = (GameDetActivity) obj;
  }
}
