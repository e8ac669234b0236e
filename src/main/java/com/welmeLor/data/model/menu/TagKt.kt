/*
 * Builds a list of five hard-coded tags, and @file:JvmName exposes the function to Java as a
 * static member of class TagKt.
 */
@file:JvmName("TagKt")

package com.welmeLor.data.model.menu

/**
 * Each call returns a new ArrayList typed as List, so no two callers share an instance.
 */
fun getMockTags(): List<Tag> {
    return ArrayList<Tag>().apply {
        add(
            Tag(
                0,
                "Vegan",
                "iconName",
                "https://demo.menuapp.example/admin/files/thumbs/thumb_1335.png",
                "#ffb713"
            )
        )
        add(
            Tag(
                1,
                "Vegetarian",
                "iconName",
                "https://demo.menuapp.example/admin/files/thumbs/thumb_1336.png",
                "#bfbf49"
            )
        )
        // The named img argument stays in its own position, so the positional color after it still
        // binds correctly.
        add(
            Tag(
                2,
                "Spicy",
                "iconName",
                img = "https://demo.menuapp.example/admin/files/thumbs/thumb_1525.png",
                "#c95a67"
            )
        )
        // The last two tags reuse a placeholder title and color, and their img is null.
        add(Tag(3, "title", "iconName", null, "#ffb713"))
        add(Tag(4, "title", "iconName", null, "#ffb713"))
    }
}
