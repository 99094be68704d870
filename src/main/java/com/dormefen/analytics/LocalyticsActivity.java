/*
 * Static helpers for the Unity activity: onNewIntent swaps in a new intent and logs its extras,
 * which can then be read back as a JSON string and cleared; two helpers mutate and return a
 * collection.
 */
package com.dormefen.analytics;

import android.content.Intent;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalyticsActivity
{
	public static void onNewIntent(Intent p_intent)
	{
		// Replaces the activity's intent so later reads of its extras see this one.
		UnityPlayer.currentActivity.setIntent(p_intent);
		
		Log.d("LocalyticsActivity", "onNewIntent called!");
		if (p_intent.getExtras() != null)
		{
			for (String key : p_intent.getExtras().keySet())
				Log.d("LocalyticsActivity", "Extras - '" + key + "':'" + p_intent.getExtras().getString(key) + "'");
		}
    }
	
	public static String GetIntentExtrasAsJSON(Intent p_intent)
	{
		// Stays empty when there is no intent or extras, or building fails, so callers never get
		// null.
		String extrasAsJSON = "";
		
		// extract extras and set as a JSON object
		if(p_intent != null && p_intent.getExtras() != null) 
		{
			try 
			{
				JSONObject jsonObject = new JSONObject();
				
				for (String key : p_intent.getExtras().keySet()) 
				{
					try 
					{
						// A value JSON rejects is logged and skipped; other keys still go in.
						jsonObject.put(key, p_intent.getExtras().get(key));
					} 
					catch (JSONException e) 
					{
						Log.w("LocalyticsActivity", e.toString());
					}
				}
				
				extrasAsJSON = jsonObject.toString();
			} 
			catch (Exception e) 
			{
				Log.w("LocalyticsActivity", e.toString());
			}
		}
		
		return extrasAsJSON;
	}
	
	public static void ClearIntentExtras(Intent p_intent)
	{
		// clear extras
		if (p_intent != null && p_intent.getExtras() != null) 
		{
			try 
			{
				for (String key : p_intent.getExtras().keySet()) 
				{
					// Removes each key from the intent itself; any failure is logged, not thrown.
					p_intent.removeExtra(key);
				}
			} 
			catch (Exception e) 
			{
				Log.w("LocalyticsActivity", e.toString());			
			}
		}
	}
	
	public static HashMap<String, String> HashMapPut(HashMap<String, String> p_hashMap, String p_key, String p_value)
	{
		// Returns the same map so calls can be chained.
		p_hashMap.put(p_key, p_value);
		return p_hashMap;
	}
	
	public static ArrayList<String> ArrayListAdd(ArrayList<String> p_list, String p_item)
	{
		p_list.add(p_item);
		return p_list;
	}
}
