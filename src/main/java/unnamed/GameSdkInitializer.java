package unnamed;

import android.content.Context;

/**
 * 游戏 SDK 的初始化入口（按类名加载）
 */
public interface GameSdkInitializer {
    /**
     * Implementations are looked up by class name, so renaming one breaks the lookup.
     */
    void init(Context context);
}
