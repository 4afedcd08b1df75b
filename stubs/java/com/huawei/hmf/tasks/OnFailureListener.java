// Stand-in for HMS tasks' failure callback: receives the exception a task failed with.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
