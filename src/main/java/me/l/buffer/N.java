package me.l.buffer;

import android.app.Activity;

import androidx.lifecycle.component.IActivityLifecycle;

import com.xmiles.step_xmiles.StringDecoder;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 类名映射表，并可按类名反射创建生命周期代理
 */

public class N implements Serializable {

    private static HashMap<String, String> classNameMap = new HashMap<>();

    static {

        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
        classNameMap.put(
                StringDecoder.decode(""),
                StringDecoder.decode(""));
    }

    public static String getClassName(String key) {
        return classNameMap.get(key);
    }

    public static IActivityLifecycle getProxy(String className) {
        Class mClass = null;
        try {
            mClass = Class.forName(className);
            return (IActivityLifecycle) mClass.newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }


        return null;
    }

    public static boolean isOA(Activity activity) {
        return classNameMap.containsValue(activity.getClass().getName());
    }
}
