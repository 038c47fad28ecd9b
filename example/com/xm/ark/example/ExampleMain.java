package com.xm.ark.example;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.component.IActivityLifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.internal.oooo0oO;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.ooOOOoo0;
import me.drakeet.multitype.o00ooo00;
import me.l.buffer.N;

/**
 * 示例的启动入口：在 Robolectric 中启动示例应用与页面，打印每个调用的结果，并把页面截图写到 target/
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ExampleApp.class)
public class ExampleMain {

    public static class Lifecycle implements IActivityLifecycle {
    }

    static class TextBinder extends me.drakeet.multitype.ooOOOoo0<String, androidx.recyclerview.widget.RecyclerView.ViewHolder> {
        @NonNull
        @Override
        protected androidx.recyclerview.widget.RecyclerView.ViewHolder oOO0o000(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup parent) {
            return new androidx.recyclerview.widget.RecyclerView.ViewHolder(new View(parent.getContext())) { };
        }

        @Override
        protected void o000OoO(@NonNull androidx.recyclerview.widget.RecyclerView.ViewHolder holder, @NonNull String item) {
        }
    }

    private static void print(String name, Object value) {
        System.out.println("[example] " + name + " = " + value);
    }

    @Test
    public void run() throws Exception {
        // 帧随时钟推进，截图时动画停在中途
        ShadowChoreographer.setPaused(true);
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/example-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        View pacman = ((android.view.ViewGroup) activity.root.getChildAt(0)).getChildAt(0);
        print("indicators shown", "pacman " + pacman.getWidth() + "x" + pacman.getHeight()
                + ", ball grid " + pacman.getWidth() + "x" + pacman.getHeight() + " -> target/example-screen.png");

        System.setProperty("ark.example.parallelism", "4");
        print("systemProp(ark.example.parallelism)", oooo0oO.oOO0o000("ark.example.parallelism"));
        print("systemProp int [1,8]", oooo0oO.o000OoO("ark.example.parallelism", 2, 1, 8));
        print("systemProp long, default max", oooo0oO.OO0O000("ark.example.parallelism", 2L, 1L, 3L, 8, null));
        print("systemProp boolean (unset)", oooo0oO.ooOOoO0O("ark.example.flag", true));
        print("AVAILABLE_PROCESSORS", oooo0oO.ooOOOoo0());
        for (CoroutineScheduler.WorkerState state : CoroutineScheduler.WorkerState.values()) {
            print("worker state case " + state, ooOOOoo0.$SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState[state.ordinal()]);
        }

        o00ooo00 pool = new o00ooo00();
        TextBinder binder = new TextBinder();
        pool.register(String.class, binder, (viewType, item) -> 0);
        print("type pool index(String)", pool.o000OoO(String.class));
        print("type pool index(Integer)", pool.o000OoO(Integer.class));
        print("type pool binder(0) is registered", pool.ooOOOoo0(0) == binder);

        print("N.getClassName(\"\")", "\"" + N.getClassName("") + "\"");
        print("N.getProxy(Lifecycle)", N.getProxy(Lifecycle.class.getName()).getClass().getSimpleName());
        print("N.getProxy(missing)", N.getProxy("com.xm.ark.example.Missing"));
        print("N.isOA(activity)", N.isOA(activity));

        WebExample.run(activity);
        LoaderExample.run(activity);
        SdkExample.run(activity);
    }
}
