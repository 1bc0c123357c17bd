/*
 * Forwards the download library's completion and failure callbacks to BaseApplication's
 * taskComplete and taskFail; setListener must supply the target first, since both callbacks call
 * through obj.
 */
package com.torlatec.h5shouyougame.base;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class BaseApplication$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private BaseApplication obj;

  @Override
  public void onTaskComplete(DownloadTask downloadTask) {
    obj.taskComplete(downloadTask);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    obj.taskFail(task, e);
  }

  @Override
  public void setListener(Object targetObj) {
    this.obj = (BaseApplication) targetObj;
  }
}
