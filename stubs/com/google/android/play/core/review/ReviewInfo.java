// Stand-in for Play Review's ReviewInfo: the token for one review flow.
package com.google.android.play.core.review;

public class ReviewInfo {
}
