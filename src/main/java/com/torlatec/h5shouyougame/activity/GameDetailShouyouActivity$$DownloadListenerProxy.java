/*
 * Forwards Aria download-scheduler events to GameDetailShouyouActivity's task handlers, one
 * handler per event. Before forwarding, each callback checks keyMapping under its own event name.
 * With no entry, every task passes; with an entry, only tasks whose key is in the set pass.
 */
package com.torlatec.h5shouyougame.activity;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class GameDetailShouyouActivity$$DownloadListenerProxy extends
		AbsSchedulerListener<DownloadTask, AbsNormalEntity> {
  /**
   * Must be set through setListener before any event arrives, because every callback calls a
   * method on it without a null check.
   */
  private GameDetailShouyouActivity target;
  /**
   * Maps an event name such as "taskFail" to the task keys allowed through. The running event
   * looks up the key "taskRuning", spelled exactly that way.
   */
  private Map<String, Set<String>> keyMapping = new HashMap<>();

  /**
   * Example: if keyMapping held "taskFail" → {"a"}, a failed task with key "b" is ignored, while a
   * failed task with key "a" reaches taskFail.
   */
  @Override public void onTaskFail(DownloadTask task) {
    Set<String> params = keyMapping.get("taskFail");
    if (params != null) {
      if (params.contains(task.getKey())) {
        target.taskFail(task);
      }
    } else {
      target.taskFail(task);
    }
  }

  @Override public void onTaskStop(DownloadTask task) {
    Set<String> params = keyMapping.get("taskStop");
    if (params != null) {
      if (params.contains(task.getKey())) {
        target.taskStop(task);
      }
    } else {
      target.taskStop(task);
    }
  }

  @Override public void onTaskRunning(DownloadTask task) {
    Set<String> params = keyMapping.get("taskRuning");
    if (params != null) {
      if (params.contains(task.getKey())) {
        target.taskRuning(task);
      }
    } else {
      target.taskRuning(task);
    }
  }

  @Override public void onWait(DownloadTask task) {
    Set<String> params = keyMapping.get("taskWait");
    if (params != null) {
      if (params.contains(task.getKey())) {
        target.taskWait(task);
      }
    } else {
      target.taskWait(task);
    }
  }

  @Override public void onTaskComplete(DownloadTask task) {
    Set<String> params = keyMapping.get("taskComplete");
    if (params != null) {
      if (params.contains(task.getKey())) {
        target.taskComplete(task);
      }
    } else {
      target.taskComplete(task);
    }
  }

  @Override public void onTaskCancel(DownloadTask task) {
    Set<String> params = keyMapping.get("taskCancel");
    if (params != null) {
      if (params.contains(task.getKey())) {
        target.taskCancel(task);
      }
    } else {
      target.taskCancel(task);
    }
  }

  /**
   * The cast throws ClassCastException if obj is not a GameDetailShouyouActivity.
   */
  @Override public void setListener(Object obj) {
    target = (GameDetailShouyouActivity) obj;
  }
}
