/*
 * Fixed integer ids named for pooling-container view tags.
 */
package view.tags;

public abstract class ViewTags {
    public static final int pooling_container_listener_holder_tag = 2131362214;
    public static final int is_pooling_container_tag = 2131362079;
}
