// Stand-in for the Unity engine's UnityPlayer: only the game's activity, which the engine sets.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer
{
	public static Activity currentActivity;
}
