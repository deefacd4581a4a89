/*
 * Holds a fixed table from short names to emoji, filled once when the class loads. Lookups by name
 * return the emoji text or null, and the name list follows the table's insertion order.
 */
package com.meldetor.provider.markdown.extension.emoji;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The emoji the editor offers and the renderer knows, by short name.
 */
public class EmojiManager {
    private static final Map<String, String> EMOJI = new LinkedHashMap<>();

    static {
        // The entries alternate, with each even index a short name and the next index its emoji;
        // the loop below relies on that pairing.
        String[] pairs = {"+1", "👍", "-1", "👎", "smile", "😄", "laughing", "😆", "wink", "😉", "confused", "😕",
                "cry", "😢", "heart", "❤️", "tada", "🎉", "rocket", "🚀", "eyes", "👀", "fire", "🔥", "star", "⭐",
                "bug", "🐛", "memo", "📝", "warning", "⚠️", "wave", "👋", "clap", "👏", "thinking", "🤔",
                "coffee", "☕", "sparkles", "✨", "zap", "⚡", "lock", "🔒", "question", "❓"};
        for (int i = 0; i < pairs.length; i += 2) EMOJI.put(pairs[i], pairs[i + 1]);
    }

    /**
     * An unknown name gives null, and so does a null name, because no null key is ever put.
     */
    @Nullable public static String get(@Nullable String name) {
        return EMOJI.get(name);
    }

    /**
     * The list is a new copy on each call, so a caller may sort or trim it without changing the
     * table.
     */
    @NonNull public static List<String> getNames() {
        return new ArrayList<>(EMOJI.keySet());
    }
}
