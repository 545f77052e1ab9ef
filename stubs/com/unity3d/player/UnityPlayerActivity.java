// Stand-in for Unity's UnityPlayerActivity: a plain Activity with no Unity player; the game
// activity only overrides the usual lifecycle and result callbacks.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
