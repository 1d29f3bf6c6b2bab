package android.support.transition;

public final class R {
    public static final class id {
        public static final int action_container = 2131296276;
        public static final int action_divider = 2131296278;
        public static final int action_image = 2131296279;
        public static final int action_text = 2131296286;
        public static final int actions = 2131296288;
        public static final int async = 2131296322;
        public static final int blocking = 2131296358;
        public static final int chronometer = 2131296410;
        public static final int forever = 2131296555;
        public static final int ghost_view = 2131296559;
        public static final int icon = 2131296576;
        public static final int icon_group = 2131296577;
        public static final int info = 2131296593;
        public static final int italic = 2131296594;
        public static final int line1 = 2131296625;
        public static final int line3 = 2131296626;
        public static final int normal = 2131296698;
        public static final int notification_background = 2131296699;
        public static final int notification_main_column = 2131296701;
        public static final int notification_main_column_container = 2131296702;
        public static final int parent_matrix = 2131296727;
        public static final int right_icon = 2131296816;
        public static final int right_side = 2131296817;
        public static final int save_image_matrix = 2131296824;
        public static final int save_non_transition_alpha = 2131296825;
        public static final int save_scale_type = 2131296826;
        public static final int tag_transition_group = 2131296966;
        public static final int text = 2131296969;
        public static final int text2 = 2131296970;
        public static final int time = 2131296996;
        public static final int title = 2131297001;
        public static final int transition_current_scene = 2131297014;
        public static final int transition_layout_save = 2131297015;
        public static final int transition_position = 2131297016;
        public static final int transition_scene_layoutid_cache = 2131297017;
        public static final int transition_transform = 2131297018;
    }
}
