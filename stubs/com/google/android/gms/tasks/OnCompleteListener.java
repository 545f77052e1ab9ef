// Stand-in for Play services' OnCompleteListener: called with the finished Task.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
