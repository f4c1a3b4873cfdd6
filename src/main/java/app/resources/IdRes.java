/*
 * Holds int constants named after view IDs, with no behaviour. The literal fields run in ascending
 * numeric order that tracks the alphabetical order of the names. Five more are blank finals
 * assigned in the static initializer, which makes them run-time values rather than compile-time
 * constants. All values lie above every value in DrawableRes and none repeats within this file, so
 * each number names exactly one field across both classes.
 */
package app.resources;

public final class IdRes {
    /**
     * Literal initializers make these compile-time constants that javac copies into using classes,
     * so a changed number needs those classes recompiled. The first sixteen, action_bar through
     * action_mode_close_button, are consecutive from 2131296311 to 2131296326.
     */
    public static final int action_bar = 2131296311;
    public static final int action_bar_activity_content = 2131296312;
    public static final int action_bar_container = 2131296313;
    public static final int action_bar_root = 2131296314;
    public static final int action_bar_spinner = 2131296315;
    public static final int action_bar_subtitle = 2131296316;
    public static final int action_bar_title = 2131296317;
    public static final int action_container = 2131296318;
    public static final int action_context_bar = 2131296319;
    public static final int action_divider = 2131296320;
    public static final int action_image = 2131296321;
    public static final int action_menu_divider = 2131296322;
    public static final int action_menu_presenter = 2131296323;
    public static final int action_mode_bar = 2131296324;
    public static final int action_mode_bar_stub = 2131296325;
    public static final int action_mode_close_button = 2131296326;
    /**
     * action_text continues at 2131296329, three above the previous run's end, so neighbouring
     * names need not have neighbouring numbers.
     */
    public static final int action_text = 2131296329;
    public static final int actions = 2131296330;
    public static final int activity_chooser_view_content = 2131296331;
    public static final int add = 2131296335;
    public static final int alertTitle = 2131296338;
    public static final int async = 2131296345;
    public static final int blocking = 2131296364;
    public static final int bottom = 2131296365;
    public static final int buttonPanel = 2131296389;
    public static final int checkbox = 2131296411;
    public static final int chronometer = 2131296418;
    public static final int content = 2131296426;
    public static final int contentPanel = 2131296427;
    public static final int custom = 2131296430;
    public static final int customPanel = 2131296431;
    public static final int decor_content_parent = 2131296437;
    public static final int default_activity_button = 2131296438;
    public static final int edit_query = 2131296463;
    public static final int end = 2131296464;
    public static final int expand_activities_button = 2131296468;
    public static final int expanded_menu = 2131296469;
    public static final int forever = 2131296479;
    public static final int group_divider = 2131296485;
    public static final int home = 2131296490;
    public static final int icon = 2131296493;
    public static final int icon_group = 2131296494;
    public static final int image = 2131296499;
    public static final int info = 2131296504;
    public static final int italic = 2131296510;
    public static final int left = 2131296517;
    public static final int line1 = 2131296519;
    public static final int line3 = 2131296520;
    public static final int listMode = 2131296524;
    public static final int list_item = 2131296526;
    public static final int message = 2131296528;
    public static final int multiply = 2131296562;
    public static final int none = 2131296576;
    public static final int normal = 2131296577;
    public static final int notification_background = 2131296578;
    public static final int notification_main_column = 2131296579;
    public static final int notification_main_column_container = 2131296580;
    public static final int parentPanel = 2131296594;
    public static final int progress_circular = 2131296608;
    public static final int progress_horizontal = 2131296609;
    public static final int radio = 2131296610;
    public static final int right = 2131296620;
    public static final int right_icon = 2131296621;
    public static final int right_side = 2131296622;
    public static final int screen = 2131296629;
    public static final int scrollIndicatorDown = 2131296631;
    public static final int scrollIndicatorUp = 2131296632;
    public static final int scrollView = 2131296633;
    /**
     * search_badge through select_dialog_listview form an unbroken run, 2131296635 to 2131296645.
     */
    public static final int search_badge = 2131296635;
    public static final int search_bar = 2131296636;
    public static final int search_button = 2131296637;
    public static final int search_close_btn = 2131296638;
    public static final int search_edit_frame = 2131296639;
    public static final int search_go_btn = 2131296640;
    public static final int search_mag_icon = 2131296641;
    public static final int search_plate = 2131296642;
    public static final int search_src_text = 2131296643;
    public static final int search_voice_btn = 2131296644;
    public static final int select_dialog_listview = 2131296645;
    public static final int shortcut = 2131296649;
    public static final int spacer = 2131296661;
    public static final int split_action_bar = 2131296664;
    /**
     * The three src_ modes sit on adjacent values 2131296668 to 2131296670, as do the three tag_
     * entries from 2131296688.
     */
    public static final int src_atop = 2131296668;
    public static final int src_in = 2131296669;
    public static final int src_over = 2131296670;
    public static final int start = 2131296672;
    public static final int submenuarrow = 2131296680;
    public static final int submit_area = 2131296681;
    public static final int tabMode = 2131296682;
    public static final int tag_transition_group = 2131296688;
    public static final int tag_unhandled_key_event_manager = 2131296689;
    public static final int tag_unhandled_key_listeners = 2131296690;
    public static final int text = 2131296696;
    public static final int text2 = 2131296697;
    public static final int textSpacerNoButtons = 2131296700;
    public static final int textSpacerNoTitle = 2131296701;
    public static final int time = 2131296716;
    public static final int title = 2131296717;
    public static final int titleDividerNoCustom = 2131296718;
    public static final int title_template = 2131296719;
    public static final int top = 2131296721;
    public static final int topPanel = 2131296722;
    public static final int uniform = 2131296733;
    public static final int up = 2131296735;
    public static final int wrap_content = 2131296745;

    /**
     * Declared without initializers, and the declaration order differs from the assignment order
     * in the static block. Java accepts any order there as long as each field is assigned exactly
     * once before the block ends.
     */
    public static final int linear_layout;
    public static final int view_pager;
    public static final int image_view;
    public static final int text_view;
    public static final int pager_dots;

    static {
        // Each blank-final value slots into a gap between literal fields: image_view's 2131296502
        // lies between image (2131296499) and info (2131296504).
        image_view = 2131296502;
        // linear_layout's 2131296523 sits between line3 and listMode, one below listMode's
        // 2131296524.
        linear_layout = 2131296523;
        // pager_dots takes 2131296591, between notification_main_column_container (2131296580) and
        // parentPanel (2131296594).
        pager_dots = 2131296591;
        // text_view's 2131296708 lies between textSpacerNoTitle and time.
        text_view = 2131296708;
        // view_pager's 2131296738 lies between up (2131296735) and wrap_content (2131296745).
        // These run-time values cannot be used as switch case labels the way the literal IDs can.
        view_pager = 2131296738;
    }
}
