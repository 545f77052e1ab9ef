// Stand-in for Unity's UnityPlayer: UnitySendMessage prints each message and records it as
// {object, method, message} in `messages`, which an example or test can read and clear.
package com.unity3d.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer {
    public static final List<String[]> messages = Collections.synchronizedList(new ArrayList<String[]>());

    public static void UnitySendMessage(String gameObject, String method, String message) {
        System.out.println("UnitySendMessage " + gameObject + "." + method + " " + message);
        messages.add(new String[]{gameObject, method, message});
    }
}
