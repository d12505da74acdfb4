// Stand-in for the Unity player's activity, which is not rebuilt here: a plain Activity.
package com.unity3d.player;

/**
 * Empty here; Unity's own activity builds and shows its player view.
 */
public class UnityPlayerActivity extends android.app.Activity {
}
