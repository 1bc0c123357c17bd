/*
 * Forwards each download scheduler callback for a DownloadTask to the matching method on a
 * DownLoadService, which must be handed in through setListener before any callback arrives, or the
 * forwarding calls fail on a null target.
 */
package com.torlatec.h5shouyougame.service;

import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.core.scheduler.AptNormalTaskListener;

public final class DownLoadService$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
private DownLoadService obj;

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
 * The exception is not passed on, so taskFail sees only the task and cannot tell why it failed.
 */
@Override public void onTaskFail(DownloadTask task, Exception e) {
 obj.taskFail(task);
}

/**
 * The object is cast unchecked, so anything that is not a DownLoadService makes this throw
 * ClassCastException.
 */
@Override public void setListener(Object obj) {
 this.obj = (DownLoadService) obj;
}
}
