/*
 * Tests MultiTypePool's class lookup and ItemViewBinder's default methods under Robolectric, which
 * lets Views be built on the JVM. The lookup prefers an entry for the exact class and otherwise
 * falls back to a registered supertype.
 */
package me.drakeet.multitype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TypePoolTest {

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }

    /**
     * Records each item that reaches the two-argument bind, so a test can see which overload ran.
     */
    static class TextBinder extends ItemViewBinder<CharSequence, Holder> {
        final List<CharSequence> bound = new ArrayList<>();

        @NonNull
        @Override
        protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new Holder(new View(parent.getContext()));
        }

        @Override
        protected void onBindViewHolder(@NonNull Holder holder, @NonNull CharSequence item) {
            bound.add(item);
        }
    }

    @Test
    public void findsExactClassThenFirstSupertype() {
        MultiTypePool pool = new MultiTypePool();
        TextBinder textBinder = new TextBinder();
        Linker<CharSequence> textLinker = (viewType, item) -> 0;
        pool.register(CharSequence.class, textBinder, textLinker);
        // Order matters here: CharSequence sits at index 0 and String at index 1.
        pool.register(String.class, new TextBinder(), (viewType, item) -> 1);

        // String also matches CharSequence at 0, so the exact entry wins over the earlier
        // supertype.
        assertEquals(1, pool.firstIndexOf(String.class));
        // StringBuilder has no entry of its own and falls back to CharSequence at 0; Integer
        // matches nothing.
        assertEquals(0, pool.firstIndexOf(StringBuilder.class));
        assertEquals(-1, pool.firstIndexOf(Integer.class));
        assertSame(textBinder, pool.getItemViewBinder(0));
        assertSame(textLinker, pool.getLinker(0));
    }

    @Test
    public void binderDefaultsFallBackToBind() {
        TextBinder binder = new TextBinder();
        Holder holder = new Holder(new View(RuntimeEnvironment.getApplication()));
        // The default payload overload ignores the payloads and passes the item to the
        // two-argument bind.
        binder.onBindViewHolder(holder, "item", Collections.singletonList("payload"));
        assertEquals(Collections.singletonList("item"), binder.bound);
        assertEquals(RecyclerView.NO_ID, binder.getItemId("item"));
    }
}
