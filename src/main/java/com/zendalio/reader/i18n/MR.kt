/*
 * Maps Kotlin property names to Android text resources by wrapping one integer id per property in
 * a moko-resources StringResource or PluralsResource. Callers pass these typed handles around and
 * resolve the text later against the current locale. MR holds no state of its own. Its two nested
 * objects split single-form entries from quantity-dependent ones, and each is initialised on first
 * access, when every property in that object is built once and then only read. Nothing here reads
 * resources or checks that an id exists, and all ids but one are integer literals;
 * action_delete_all reads its id from the app's R.string class.
 */
package com.zendalio.reader.i18n

import dev.icerock.moko.resources.PluralsResource
import dev.icerock.moko.resources.StringResource

/**
 * Serves only as a namespace and declares no properties of its own. Each nested object is a
 * separate class with its own initialisation, so code that reads only MR.strings never builds the
 * PluralsResource wrappers in MR.plurals, and the reverse also holds.
 */
public object MR {
    /**
     * Holds the quantity-dependent entries. At lookup a PluralsResource is given a count, and
     * Android picks one of the resource's forms from that count using the current locale's plural
     * rules. Under English rules a count of 1 selects the one form, while 0 and 2 both select
     * other. A locale with a few category, such as Polish for 2 to 4, can pick a third form.
     * Keeping these as PluralsResource rather than StringResource lets the compiler reject a
     * plural where a plain string lookup is expected.
     */
    public object plurals {
        /**
         * Android's getQuantityString takes the count that selects the form separately from the
         * format arguments. A caller that wants the number printed must therefore pass it twice:
         * as the quantity and again as a format argument. Passing 3 only as the quantity still
         * selects the other form, but the text comes back without formatting applied.
         */
        public val num_categories: PluralsResource = PluralsResource(2131755036)

        /**
         * The related lock_never, lock_always, lock_when_idle and lock_with_biometrics entries
         * live in MR.strings as plain strings. A chooser that lists them alongside this entry
         * needs two lookup paths: one that supplies a count for this entry, and one without a
         * count for the rest.
         */
        public val lock_after_mins: PluralsResource = PluralsResource(2131755023)

        public val restore_completed_message: PluralsResource = PluralsResource(2131755044)

        /**
         * Nothing in this object caches resolved text, so each lookup runs with whatever count it
         * is given. When a count changes from 1 to 4, a fresh lookup with 4 moves an English
         * display from the one form to the other form.
         */
        public val update_check_notification_ext_updates: PluralsResource = PluralsResource(2131755047)

        /**
         * Shares its stem with notification_chapters_multiple, notification_chapters_single and
         * notification_chapters_single_and_more, which are plain StringResource entries in
         * MR.strings. Reaching for the wrong object changes the call shape, and the value will not
         * type-check where the other resource type is required.
         */
        public val notification_chapters_multiple_and_more: PluralsResource = PluralsResource(2131755034)

        public val notification_chapters_generic: PluralsResource = PluralsResource(2131755033)

        public val notification_new_chapters_summary: PluralsResource = PluralsResource(2131755035)

        /**
         * Every form of a plural belongs to the one id held here. Adding or removing a form in a
         * translation needs no change in this object, because the form is chosen at lookup time
         * and not when the property is built.
         */
        public val download_queue_summary: PluralsResource = PluralsResource(2131755013)

        public val num_trackers: PluralsResource = PluralsResource(2131755040)

        public val manga_num_chapters: PluralsResource = PluralsResource(2131755024)

        /**
         * This entry and missing_chapters below share a stem, but each has its own id and its own
         * set of forms. Translating one therefore leaves the other untouched.
         */
        public val missing_chapters_warning: PluralsResource = PluralsResource(2131755030)

        /**
         * Android's getQuantityString takes the count as an Int. A day difference computed as a
         * Long has to be narrowed before the lookup, and a value beyond the Int range would wrap
         * on conversion and pick the form for the wrapped number.
         */
        public val relative_time: PluralsResource = PluralsResource(2131755043)

        public val next_unread_chapters: PluralsResource = PluralsResource(2131755032)

        public val download_amount: PluralsResource = PluralsResource(2131755012)

        public val missing_chapters: PluralsResource = PluralsResource(2131755029)

        /**
         * Picks its form by count like the other plurals. A count of 1 and a count of 7 can return
         * different words under English rules, so the caller should pass the real number, not a
         * fixed one.
         */
        public val day: PluralsResource = PluralsResource(2131755011)

        public val num_repos: PluralsResource = PluralsResource(2131755039)

        /**
         * A count of 0 selects whichever form the locale's rules assign to zero. In English that
         * is other, not a separate zero form, so text meant only for an empty case has to be
         * chosen by the caller before any lookup.
         */
        public val pref_pages: PluralsResource = PluralsResource(2131755041)

        public val upcoming_relative_time: PluralsResource = PluralsResource(2131755046)

        /**
         * The only link between a property and its resource is the integer it wraps. Renaming this
         * property leaves the resource as it is, and renaming the resource leaves this property
         * pointing at the same number. The line break inside the declaration changes nothing about
         * the value.
         */
        public val migrationListScreen_migrateDialog_migrateTitle: PluralsResource =
            PluralsResource(2131755027)

        public val migrationListScreen_migrateDialog_copyTitle: PluralsResource =
            PluralsResource(2131755026)

        /**
         * Closes the plural set; entries added here must wrap a plurals resource id, since the
         * same number wrapped as a StringResource would be looked up as a plain string.
         */
        public val migrationListScreen_migrateDialog_skipText: PluralsResource =
            PluralsResource(2131755028)
    }

    /**
     * Holds single-form entries, which are resolved with the plain string lookup and take no
     * count. Text built through a moko StringDesc becomes a String only at display time, so a
     * locale change shows up without rebuilding these handles. Declaration order has no effect on
     * lookup, because each property is reached by name and carries its own id, so new entries can
     * go anywhere in this object.
     */
    public object strings {
        /**
         * Names such as eh_passkey stay as they stand. A Kotlin property name only has to be a
         * valid identifier that is unique within this object, and nothing here compares it with
         * the resource's own name.
         */
        public val eh_passkey: StringResource = StringResource(2131888384)

        public val eh_passkey_invalid: StringResource = StringResource(2131888385)

        public val eh_reconfigure: StringResource = StringResource(2131888386)

        public val eh_sync_reset: StringResource = StringResource(2131888387)

        public val eh_updater_statistics: StringResource = StringResource(2131888388)

        public val gesture_bottom_edge: StringResource = StringResource(2131888389)

        public val gesture_left_edge: StringResource = StringResource(2131888390)

        public val gesture_right_edge: StringResource = StringResource(2131888391)

        public val gesture_top_edge: StringResource = StringResource(2131888392)

        public val pref_library_gestures: StringResource = StringResource(2131888393)

        public val settings_incognito_only: StringResource = StringResource(2131888394)

        /**
         * Title and message texts for one dialog are separate resources with separate ids, so a
         * dialog that shows both needs both properties, and each is translated on its own.
         */
        public val obsolete_extension_message: StringResource = StringResource(2131887269)

        public val untrusted_extension_message: StringResource = StringResource(2131887944)

        public val untrusted_extension: StringResource = StringResource(2131887943)

        /**
         * The ext_ state entries are labels only. A StringResource carries nothing but an id, so
         * the link from a state to one of these labels has to be kept by whatever code displays
         * the state.
         */
        public val ext_uninstall: StringResource = StringResource(2131886680)

        public val ext_untrusted: StringResource = StringResource(2131886681)

        public val ext_trust: StringResource = StringResource(2131886679)

        public val ext_installed: StringResource = StringResource(2131886662)

        public val ext_installing: StringResource = StringResource(2131886670)

        public val ext_downloading: StringResource = StringResource(2131886656)

        public val ext_pending: StringResource = StringResource(2131886674)

        public val ext_install: StringResource = StringResource(2131886660)

        public val ext_obsolete: StringResource = StringResource(2131886673)

        public val ext_update: StringResource = StringResource(2131886682)

        public val ext_updates_pending: StringResource = StringResource(2131886684)

        /**
         * Short, general words such as this one can be shared by many screens. Changing the
         * translation of the shared resource changes every screen that reads this property.
         */
        public val all: StringResource = StringResource(2131886282)

        public val default_category_summary: StringResource = StringResource(2131886507)

        public val default_category: StringResource = StringResource(2131886506)

        /**
         * A summary and its title are two resources even when they sit side by side. A preference
         * that shows both reads both properties, and removing one leaves the other unaffected.
         */
        public val pref_library_update_refresh_metadata_summary: StringResource =
            StringResource(2131887494)

        public val pref_library_update_refresh_metadata: StringResource = StringResource(2131887493)

        public val pref_update_only_non_completed: StringResource = StringResource(2131887604)

        public val charging: StringResource = StringResource(2131886406)

        public val pref_library_update_restriction: StringResource = StringResource(2131887495)

        /**
         * Interval labels carry no duration. The number of hours an option stands for is not
         * recoverable from the StringResource, so the value that drives scheduling has to be
         * stored beside the label wherever the two are paired.
         */
        public val update_weekly: StringResource = StringResource(2131887969)

        public val update_48hour: StringResource = StringResource(2131887953)

        public val update_24hour: StringResource = StringResource(2131887950)

        public val update_12hour: StringResource = StringResource(2131887948)

        public val update_6hour: StringResource = StringResource(2131887954)

        public val update_never: StringResource = StringResource(2131887965)

        public val pref_library_update_interval: StringResource = StringResource(2131887492)

        public val pref_category_library_update: StringResource = StringResource(2131887370)

        /**
         * When the current locale lacks a translation for an entry, Android falls back to the
         * default-locale value for the same id. An id with no value in any configuration makes the
         * lookup throw Resources.NotFoundException.
         */
        public val landscape: StringResource = StringResource(2131886907)

        public val pref_library_columns: StringResource = StringResource(2131887485)

        public val pref_category_display: StringResource = StringResource(2131887362)

        public val hide_notification_content: StringResource = StringResource(2131886806)

        public val secure_screen_summary: StringResource = StringResource(2131887756)

        public val secure_screen: StringResource = StringResource(2131887755)

        /**
         * These lock choices are plain strings, while the timed choice is the plural
         * lock_after_mins. A list that mixes them keeps the count for the timed choice with the
         * caller, since neither type stores one.
         */
        public val lock_never: StringResource = StringResource(2131886951)

        public val lock_always: StringResource = StringResource(2131886950)

        public val lock_when_idle: StringResource = StringResource(2131886952)

        public val lock_with_biometrics: StringResource = StringResource(2131886953)

        public val pref_category_security: StringResource = StringResource(2131887377)

        public val pref_manage_notifications: StringResource = StringResource(2131887506)

        public val pref_date_format: StringResource = StringResource(2131887407)

        /**
         * Adding a theme choice means adding a resource and a matching property here. The property
         * alone gives no text, because the id it wraps must exist in the app's resources for a
         * lookup to succeed.
         */
        public val theme_dark: StringResource = StringResource(2131887862)

        public val theme_light: StringResource = StringResource(2131887865)

        public val theme_system: StringResource = StringResource(2131887871)

        public val pref_category_theme: StringResource = StringResource(2131887378)

        /**
         * Category headings are ordinary single strings. Where they appear in a settings screen is
         * decided by that screen, not by the order of these declarations.
         */
        public val pref_category_about: StringResource = StringResource(2131887356)

        public val pref_category_advanced: StringResource = StringResource(2131887357)

        public val pref_category_tracking: StringResource = StringResource(2131887379)

        public val pref_category_downloads: StringResource = StringResource(2131887363)

        public val pref_category_reader: StringResource = StringResource(2131887374)

        public val pref_category_library: StringResource = StringResource(2131887369)

        public val pref_category_general: StringResource = StringResource(2131887367)

        /**
         * Resolution happens on every lookup. Code that resolves this once and keeps the String
         * will show the old language after a locale change, while code that keeps the
         * StringResource and resolves it late will not.
         */
        public val loading: StringResource = StringResource(2131886944)

        /**
         * The action_ entries run through much of this object. Deleting any property here turns
         * each remaining use into a compile error, which is a quick way to list a property's users
         * before removing it.
         */
        public val action_webview_refresh: StringResource = StringResource(2131886269)

        public val action_webview_forward: StringResource = StringResource(2131886268)

        public val action_webview_back: StringResource = StringResource(2131886266)

        public val action_restore: StringResource = StringResource(2131886210)

        public val action_reset: StringResource = StringResource(2131886209)

        public val action_save: StringResource = StringResource(2131886214)

        public val action_share: StringResource = StringResource(2131886228)

        public val action_install: StringResource = StringResource(2131886171)

        public val action_oldest: StringResource = StringResource(2131886191)

        public val action_newest: StringResource = StringResource(2131886186)

        public val action_sort: StringResource = StringResource(2131886236)

        /**
         * action_cancel_all and action_cancel are distinct ids. A caller picking between them by
         * how many items are affected has to make that choice itself, because neither is a plural
         * that could do it by count.
         */
        public val action_cancel_all: StringResource = StringResource(2131886120)

        public val action_cancel: StringResource = StringResource(2131886119)

        public val action_unpin: StringResource = StringResource(2131886259)

        public val action_pin: StringResource = StringResource(2131886200)

        public val action_disable: StringResource = StringResource(2131886135)

        public val action_display_show_tabs: StringResource = StringResource(2131886148)

        public val action_display_download_badge: StringResource = StringResource(2131886140)

        public val action_display_comfortable_grid: StringResource = StringResource(2131886138)

        public val action_display_list: StringResource = StringResource(2131886143)

        public val action_display_grid: StringResource = StringResource(2131886141)

        public val action_display: StringResource = StringResource(2131886137)

        public val action_display_mode: StringResource = StringResource(2131886145)

        public val action_migrate: StringResource = StringResource(2131886179)

        public val action_open_in_web_view: StringResource = StringResource(2131886193)

        public val action_open_in_browser: StringResource = StringResource(2131886192)

        public val action_resume: StringResource = StringResource(2131886211)

        public val action_remove: StringResource = StringResource(2131886202)

        public val action_retry: StringResource = StringResource(2131886212)

        public val action_next_chapter: StringResource = StringResource(2131886187)

        public val action_previous_chapter: StringResource = StringResource(2131886201)

        public val action_pause: StringResource = StringResource(2131886199)

        public val action_view_chapters: StringResource = StringResource(2131886263)

        public val action_edit_cover: StringResource = StringResource(2131886155)

        public val action_move_category: StringResource = StringResource(2131886181)

        public val action_rename_category: StringResource = StringResource(2131886205)

        public val action_edit_categories: StringResource = StringResource(2131886154)

        /**
         * Adding a property does not create the resource. The id must already belong to a string
         * in the app's resources, or the first lookup fails at runtime rather than at build time.
         */
        public val action_add_category: StringResource = StringResource(2131886110)

        public val action_add: StringResource = StringResource(2131886108)

        public val action_edit: StringResource = StringResource(2131886152)

        public val action_disable_all: StringResource = StringResource(2131886136)

        public val action_enable_all: StringResource = StringResource(2131886159)

        public val action_update_library: StringResource = StringResource(2131886262)

        public val action_delete: StringResource = StringResource(2131886132)

        public val action_remove_bookmark: StringResource = StringResource(2131886203)

        public val action_bookmark: StringResource = StringResource(2131886118)

        public val action_download: StringResource = StringResource(2131886151)

        public val action_mark_previous_as_read: StringResource = StringResource(2131886176)

        public val action_mark_as_unread: StringResource = StringResource(2131886175)

        public val action_mark_as_read: StringResource = StringResource(2131886174)

        public val action_select_inverse: StringResource = StringResource(2131886223)

        public val action_select_all: StringResource = StringResource(2131886222)

        public val action_global_search: StringResource = StringResource(2131886167)

        public val action_search_settings: StringResource = StringResource(2131886221)

        public val action_search: StringResource = StringResource(2131886218)

        /**
         * The sort labels only name the choices. The comparison each label stands for, and any
         * ascending or descending flag, live wherever the sort is applied.
         */
        public val action_sort_date_added: StringResource = StringResource(2131886240)

        public val action_sort_latest_chapter: StringResource = StringResource(2131886243)

        public val action_sort_last_read: StringResource = StringResource(2131886242)

        public val action_sort_total: StringResource = StringResource(2131886246)

        public val action_filter_unread: StringResource = StringResource(2131886165)

        public val action_filter_bookmarked: StringResource = StringResource(2131886161)

        public val action_filter: StringResource = StringResource(2131886160)

        public val action_menu: StringResource = StringResource(2131886177)

        public val action_settings: StringResource = StringResource(2131886227)

        /**
         * The label_ entries are read by name like every other entry. Their prefix groups nothing
         * at runtime, since each property is an independent field of this object.
         */
        public val label_extensions: StringResource = StringResource(2131886870)

        public val history: StringResource = StringResource(2131886807)

        public val track: StringResource = StringResource(2131887906)

        public val chapters: StringResource = StringResource(2131886401)

        public val manga: StringResource = StringResource(2131887052)

        public val categories: StringResource = StringResource(2131886376)

        /**
         * Empty-state messages are single strings with no count. A screen that wants different
         * text for zero items versus none loaded picks between separate entries such as these.
         */
        public val information_empty_category: StringResource = StringResource(2131886824)

        public val information_empty_library: StringResource = StringResource(2131886826)

        public val information_no_recent_manga: StringResource = StringResource(2131886833)

        public val information_no_recent: StringResource = StringResource(2131886832)

        public val information_no_downloads: StringResource = StringResource(2131886829)

        public val label_help: StringResource = StringResource(2131886871)

        public val label_extension_info: StringResource = StringResource(2131886868)

        public val label_migration: StringResource = StringResource(2131886876)

        public val label_backup: StringResource = StringResource(2131886859)

        public val label_sources: StringResource = StringResource(2131886889)

        public val label_recent_manga: StringResource = StringResource(2131886885)

        public val label_recent_updates: StringResource = StringResource(2131886886)

        public val label_library: StringResource = StringResource(2131886873)

        public val label_download_queue: StringResource = StringResource(2131886865)

        public val label_settings: StringResource = StringResource(2131886887)

        public val label_more: StringResource = StringResource(2131886878)

        public val name: StringResource = StringResource(2131887227)

        /**
         * The removal options are independent labels. Whether two of them can be on at once is
         * decided where the settings are stored, not by these handles.
         */
        public val pref_remove_bookmarked_chapters: StringResource = StringResource(2131887542)

        public val pref_remove_after_read: StringResource = StringResource(2131887541)

        public val pref_remove_after_marked_as_read: StringResource = StringResource(2131887540)

        public val pref_category_delete_chapters: StringResource = StringResource(2131887361)

        public val pref_webtoon_side_padding: StringResource = StringResource(2131887617)

        public val pref_category_reading: StringResource = StringResource(2131887375)

        public val pref_category_reading_mode: StringResource = StringResource(2131887376)

        public val pref_always_show_chapter_transition: StringResource = StringResource(2131887341)

        /**
         * Rotation labels carry no orientation value. The mapping from a chosen label to an
         * orientation constant has to sit with the code that applies it.
         */
        public val rotation_force_landscape: StringResource = StringResource(2131887719)

        public val rotation_force_portrait: StringResource = StringResource(2131887720)

        public val rotation_free: StringResource = StringResource(2131887721)

        public val pref_rotation_type: StringResource = StringResource(2131887551)

        /**
         * double_tap_anim_speed_0 is used as it stands. Its suffix is just part of the identifier
         * and says nothing a lookup could use.
         */
        public val double_tap_anim_speed_fast: StringResource = StringResource(2131886537)

        public val double_tap_anim_speed_normal: StringResource = StringResource(2131886538)

        public val double_tap_anim_speed_0: StringResource = StringResource(2131886536)

        /**
         * Each zoom start label is a separate id. An option list built from them keeps its own
         * order, which does not have to match the order declared here.
         */
        public val zoom_start_center: StringResource = StringResource(2131888024)

        public val zoom_start_right: StringResource = StringResource(2131888026)

        public val zoom_start_left: StringResource = StringResource(2131888025)

        public val zoom_start_automatic: StringResource = StringResource(2131888023)

        public val pref_zoom_start: StringResource = StringResource(2131887620)

        /**
         * The scale_type_ labels are display text only. Switching the scaling behaviour means
         * changing the code that reads the stored choice, not these properties.
         */
        public val scale_type_smart_fit: StringResource = StringResource(2131887741)

        public val scale_type_original_size: StringResource = StringResource(2131887740)

        public val scale_type_fit_height: StringResource = StringResource(2131887737)

        public val scale_type_fit_width: StringResource = StringResource(2131887739)

        public val scale_type_stretch: StringResource = StringResource(2131887742)

        public val scale_type_fit_screen: StringResource = StringResource(2131887738)

        public val pref_image_scale_type: StringResource = StringResource(2131887472)

        /**
         * The viewer labels and pref_viewer_type are unrelated ids. The heading and its choices
         * are looked up separately and can be translated at different times, with untranslated
         * ones falling back to the default locale.
         */
        public val pager_viewer: StringResource = StringResource(2131887310)

        public val vertical_plus_viewer: StringResource = StringResource(2131888000)

        public val webtoon_viewer: StringResource = StringResource(2131888014)

        public val vertical_viewer: StringResource = StringResource(2131888001)

        public val right_to_left_viewer: StringResource = StringResource(2131887718)

        public val left_to_right_viewer: StringResource = StringResource(2131886922)

        public val pref_viewer_type: StringResource = StringResource(2131887612)

        /**
         * Background labels, like all entries here, hold no colour value. The colour comes from
         * the code that applies the chosen option.
         */
        public val black_background: StringResource = StringResource(2131886356)

        public val gray_background: StringResource = StringResource(2131886800)

        public val white_background: StringResource = StringResource(2131888019)

        public val pref_reader_theme: StringResource = StringResource(2131887536)

        public val pref_read_with_long_tap: StringResource = StringResource(2131887529)

        public val pref_read_with_volume_keys_inverted: StringResource = StringResource(2131887532)

        public val pref_read_with_volume_keys: StringResource = StringResource(2131887531)

        public val pref_reader_navigation: StringResource = StringResource(2131887534)

        public val pref_skip_filtered_chapters: StringResource = StringResource(2131887564)

        public val pref_skip_read_chapters: StringResource = StringResource(2131887566)

        public val pref_keep_screen_on: StringResource = StringResource(2131887481)

        /**
         * Each blend-mode label needs the caller to keep its own link to the blend operation.
         * Reordering these declarations cannot break that link, because it is held outside this
         * object.
         */
        public val filter_mode_darken: StringResource = StringResource(2131886750)

        public val filter_mode_lighten: StringResource = StringResource(2131886751)

        public val filter_mode_screen: StringResource = StringResource(2131886754)

        public val filter_mode_multiply: StringResource = StringResource(2131886752)

        public val filter_mode_overlay: StringResource = StringResource(2131886753)

        public val pref_color_filter_mode: StringResource = StringResource(2131887394)

        public val pref_custom_color_filter: StringResource = StringResource(2131887404)

        public val pref_custom_brightness: StringResource = StringResource(2131887403)

        public val pref_crop_borders: StringResource = StringResource(2131887399)

        /**
         * This summary and pref_show_reading_mode are declared summary first. Order is irrelevant
         * to lookup, so pairs here can appear in either order.
         */
        public val pref_show_reading_mode_summary: StringResource = StringResource(2131887560)

        public val pref_show_reading_mode: StringResource = StringResource(2131887559)

        public val pref_show_page_number: StringResource = StringResource(2131887558)

        public val pref_double_tap_anim_speed: StringResource = StringResource(2131887416)

        public val pref_page_transitions: StringResource = StringResource(2131887517)

        public val pref_cutout_short: StringResource = StringResource(2131887405)

        public val pref_fullscreen: StringResource = StringResource(2131887453)

        public val ext_nsfw_warning: StringResource = StringResource(2131886672)

        public val ext_nsfw_short: StringResource = StringResource(2131886671)

        public val action_sort_alpha: StringResource = StringResource(2131886237)

        public val information_webview_required: StringResource = StringResource(2131886836)

        public val information_cloudflare_bypass_failure: StringResource = StringResource(2131886822)

        /**
         * Four tapping inversion labels make up one option set. A stored setting value has to be
         * mapped to the matching property by the caller, as no property here can be found from a
         * value.
         */
        public val tapping_inverted_both: StringResource = StringResource(2131887856)

        public val tapping_inverted_vertical: StringResource = StringResource(2131887859)

        public val tapping_inverted_horizontal: StringResource = StringResource(2131887857)

        public val tapping_inverted_none: StringResource = StringResource(2131887858)

        public val pref_read_with_tapping_inverted: StringResource = StringResource(2131887530)

        /**
         * Text handed to the platform once, for example when registering something with Android,
         * keeps the language it was resolved in. To follow a later locale change, such text has to
         * be looked up and passed again.
         */
        public val channel_ext_updates: StringResource = StringResource(2131886389)

        public val channel_new_chapters: StringResource = StringResource(2131886390)

        public val channel_errors: StringResource = StringResource(2131886388)

        public val channel_complete: StringResource = StringResource(2131886387)

        public val channel_progress: StringResource = StringResource(2131886391)

        public val channel_common: StringResource = StringResource(2131886386)

        public val download_notifier_download_paused: StringResource = StringResource(2131886547)

        /**
         * The r, g, b and a value labels are separate resources. Showing the numeric channel value
         * beside one needs a format argument or separate text, as the handle itself holds only an
         * id.
         */
        public val color_filter_r_value: StringResource = StringResource(2131886427)

        public val color_filter_b_value: StringResource = StringResource(2131886425)

        public val color_filter_g_value: StringResource = StringResource(2131886426)

        /**
         * Several backup error texts exist under related names, including
         * invalid_backup_file_error, invalid_backup_file_unknown and invalid_backup_file_json
         * further down. Each is its own id, so choosing the right one is up to the code that
         * detects the failure.
         */
        public val invalid_backup_file: StringResource = StringResource(2131886839)

        public val backup_created: StringResource = StringResource(2131886326)

        public val pref_backup_interval: StringResource = StringResource(2131887352)

        public val pref_restore_backup: StringResource = StringResource(2131887549)

        public val pref_create_backup: StringResource = StringResource(2131887395)

        public val tracking_info: StringResource = StringResource(2131887922)

        public val services: StringResource = StringResource(2131887762)

        public val pref_auto_update_manga_sync: StringResource = StringResource(2131887351)

        public val pref_download_new: StringResource = StringResource(2131887422)

        /**
         * These relative positions are separate fixed strings rather than one plural. A fifth or
         * later position therefore cannot be produced by a count and needs its own entry.
         */
        public val fifth_to_last: StringResource = StringResource(2131886741)

        public val fourth_to_last: StringResource = StringResource(2131886771)

        public val third_to_last: StringResource = StringResource(2131887877)

        public val second_to_last: StringResource = StringResource(2131887753)

        public val last_read_chapter: StringResource = StringResource(2131886914)

        public val disabled: StringResource = StringResource(2131886532)

        public val download_notifier_unknown_error: StringResource = StringResource(2131886554)

        public val download_notifier_title_error: StringResource = StringResource(2131886553)

        public val download_notifier_downloader_title: StringResource = StringResource(2131886548)

        public val chapter_settings_updated: StringResource = StringResource(2131886398)

        public val information_webview_outdated: StringResource = StringResource(2131886835)

        public val pref_clear_cookies: StringResource = StringResource(2131887386)

        public val label_network: StringResource = StringResource(2131886879)

        /**
         * Canceled, error and in-progress restore texts are distinct ids. A status display picks
         * one per state, and none of them fills in a count, unlike the restore_completed_message
         * plural.
         */
        public val restoring_backup_canceled: StringResource = StringResource(2131887714)

        public val restoring_backup_error: StringResource = StringResource(2131887715)

        public val restoring_backup: StringResource = StringResource(2131887713)

        public val restore_in_progress: StringResource = StringResource(2131887711)

        public val creating_backup_error: StringResource = StringResource(2131886471)

        public val creating_backup: StringResource = StringResource(2131886470)

        public val backup_in_progress: StringResource = StringResource(2131886327)

        public val restore_duration: StringResource = StringResource(2131887710)

        public val restore_completed: StringResource = StringResource(2131887709)

        public val backup_restore_missing_trackers: StringResource = StringResource(2131886331)

        public val backup_restore_missing_sources: StringResource = StringResource(2131886330)

        public val color_filter_a_value: StringResource = StringResource(2131886424)

        public val pref_clear_chapter_cache: StringResource = StringResource(2131887385)

        public val used_cache: StringResource = StringResource(2131887995)

        public val cache_deleted: StringResource = StringResource(2131886365)

        public val cache_delete_error: StringResource = StringResource(2131886364)

        public val cookies_cleared: StringResource = StringResource(2131886456)

        public val pref_clear_database: StringResource = StringResource(2131887387)

        public val pref_clear_database_summary: StringResource = StringResource(2131887388)

        public val clear_database_completed: StringResource = StringResource(2131886412)

        /**
         * Single words used as field captions, such as version, username and password, resolve
         * like any other entry. A missing translation falls back to the default value rather than
         * to the property name.
         */
        public val version: StringResource = StringResource(2131887999)

        public val login_title: StringResource = StringResource(2131886965)

        public val username: StringResource = StringResource(2131887996)

        public val password: StringResource = StringResource(2131887314)

        public val login: StringResource = StringResource(2131886963)

        public val login_success: StringResource = StringResource(2131886964)

        /**
         * unknown_error is plain text with no placeholder known to this object. Whether an error
         * detail can be appended depends on the resource's own text, not on this handle.
         */
        public val unknown_error: StringResource = StringResource(2131887938)

        public val updating_category: StringResource = StringResource(2131887973)

        public val local_source: StringResource = StringResource(2131886948)

        public val other_source: StringResource = StringResource(2131887302)

        public val latest: StringResource = StringResource(2131886918)

        public val browse: StringResource = StringResource(2131886363)

        public val ongoing: StringResource = StringResource(2131887298)

        public val unknown: StringResource = StringResource(2131887936)

        public val licensed: StringResource = StringResource(2131886941)

        /**
         * Confirmation and action texts for deletions are separate entries, so wording can change
         * in one place without touching the other.
         */
        public val delete_downloads_for_manga: StringResource = StringResource(2131886516)

        public val display_mode_chapter: StringResource = StringResource(2131886534)

        public val chapter_downloading_progress: StringResource = StringResource(2131886392)

        public val chapter_error: StringResource = StringResource(2131886393)

        public val chapter_paused: StringResource = StringResource(2131886395)

        public val show_title: StringResource = StringResource(2131887779)

        public val show_chapter_number: StringResource = StringResource(2131887772)

        public val sort_by_source: StringResource = StringResource(2131887806)

        public val sort_by_number: StringResource = StringResource(2131887805)

        public val manga_download: StringResource = StringResource(2131887057)

        public val download_unread: StringResource = StringResource(2131886559)

        public val confirm_delete_chapters: StringResource = StringResource(2131886449)

        public val manga_tracking_tab: StringResource = StringResource(2131887066)

        /**
         * The reading status words are short shared labels. Changing one changes every list that
         * shows that status through this property.
         */
        public val reading: StringResource = StringResource(2131887659)

        public val completed: StringResource = StringResource(2131886448)

        public val dropped: StringResource = StringResource(2131886570)

        public val on_hold: StringResource = StringResource(2131887273)

        public val plan_to_read: StringResource = StringResource(2131887326)

        public val score: StringResource = StringResource(2131887745)

        public val title: StringResource = StringResource(2131887893)

        public val status: StringResource = StringResource(2131887822)

        /**
         * Error texts here are resolved only when shown. Holding the StringResource in state
         * rather than a String means a rotated or recreated screen resolves it again in the
         * current locale.
         */
        public val error_category_exists: StringResource = StringResource(2131886634)

        public val dialog_with_checkbox_remove_description: StringResource =
            StringResource(2131886528)

        public val dialog_with_checkbox_reset: StringResource = StringResource(2131886529)

        public val snack_add_to_library: StringResource = StringResource(2131887802)

        public val picture_saved: StringResource = StringResource(2131887324)

        public val custom_filter: StringResource = StringResource(2131886474)

        public val set_as_cover: StringResource = StringResource(2131887763)

        public val cover_updated: StringResource = StringResource(2131886465)

        /**
         * Whether a progress text takes format arguments is fixed by the resource. A caller
         * passing the wrong number of arguments fails during formatting at lookup, not when the
         * property is built.
         */
        public val chapter_progress: StringResource = StringResource(2131886396)

        public val no_next_chapter: StringResource = StringResource(2131887242)

        public val decode_image_error: StringResource = StringResource(2131886500)

        public val confirm_set_image_as_cover: StringResource = StringResource(2131886453)

        public val notification_new_chapters: StringResource = StringResource(2131887264)

        public val notification_cover_update_failed: StringResource = StringResource(2131887261)

        public val notification_first_add_to_library: StringResource = StringResource(2131887262)

        public val file_select_backup: StringResource = StringResource(2131886746)

        /**
         * The update_check_ entries are reached independently. Swapping one notification text for
         * another needs only a different property at the call site, with no change here.
         */
        public val update_check_confirm: StringResource = StringResource(2131887957)

        public val update_check_no_new_updates: StringResource = StringResource(2131887959)

        public val update_check_notification_download_in_progress: StringResource =
            StringResource(2131887962)

        public val update_check_notification_download_complete: StringResource =
            StringResource(2131887960)

        public val update_check_notification_download_error: StringResource =
            StringResource(2131887961)

        public val update_check_notification_update_available: StringResource =
            StringResource(2131887963)

        public val copied_to_clipboard: StringResource = StringResource(2131886457)

        public val source_not_installed: StringResource = StringResource(2131887810)

        public val repeating: StringResource = StringResource(2131887704)

        public val track_status: StringResource = StringResource(2131887917)

        public val track_type: StringResource = StringResource(2131887918)

        public val migration_dialog_what_to_include: StringResource = StringResource(2131887153)

        public val migrate: StringResource = StringResource(2131887112)

        public val copy: StringResource = StringResource(2131886459)

        /**
         * The transition_ texts are separate ids for each case. Showing finished, next, previous
         * or missing chapters means picking the matching property for that case.
         */
        public val transition_finished: StringResource = StringResource(2131887925)

        public val transition_current: StringResource = StringResource(2131887924)

        public val transition_next: StringResource = StringResource(2131887926)

        public val transition_previous: StringResource = StringResource(2131887931)

        public val transition_no_next: StringResource = StringResource(2131887927)

        public val transition_no_previous: StringResource = StringResource(2131887928)

        public val transition_pages_loading: StringResource = StringResource(2131887930)

        public val transition_pages_error: StringResource = StringResource(2131887929)

        public val no_results_found: StringResource = StringResource(2131887245)

        public val migration_selection_prompt: StringResource = StringResource(2131887155)

        /**
         * A summary that explains a setting and a confirmation that reports its result are
         * different resources. Showing the result needs the second property, not a reuse of the
         * first.
         */
        public val battery_optimization_disabled: StringResource = StringResource(2131886345)

        public val pref_disable_battery_optimization_summary: StringResource =
            StringResource(2131887410)

        public val pref_disable_battery_optimization: StringResource = StringResource(2131887409)

        public val label_downloaded_only: StringResource = StringResource(2131886867)

        public val check_for_updates: StringResource = StringResource(2131886407)

        public val licenses: StringResource = StringResource(2131886942)

        public val website: StringResource = StringResource(2131888013)

        /**
         * This is a plain string, while MR.plurals.notification_chapters_multiple_and_more is a
         * plural. Code moving from one to the other has to add or drop a count at the call site.
         */
        public val notification_chapters_multiple: StringResource = StringResource(2131887258)

        public val notification_chapters_single_and_more: StringResource =
            StringResource(2131887260)

        public val notification_chapters_single: StringResource = StringResource(2131887259)

        public val recent_manga_time: StringResource = StringResource(2131887679)

        public val updating_library: StringResource = StringResource(2131887974)

        public val viewer: StringResource = StringResource(2131888005)

        public val pref_category_for_this_series: StringResource = StringResource(2131887365)

        public val paused: StringResource = StringResource(2131887323)

        public val add_tracking: StringResource = StringResource(2131886274)

        public val manga_info_collapse: StringResource = StringResource(2131887059)

        public val manga_info_expand: StringResource = StringResource(2131887060)

        public val in_library: StringResource = StringResource(2131886816)

        public val add_to_library: StringResource = StringResource(2131886273)

        public val local_source_help_guide: StringResource = StringResource(2131886949)

        public val pinned_sources: StringResource = StringResource(2131887325)

        public val last_used_source: StringResource = StringResource(2131886917)

        /**
         * Login and logout texts come in matching pairs of title, action and success. Each is a
         * separate id that can be updated on its own.
         */
        public val logout_success: StringResource = StringResource(2131886967)

        public val logout: StringResource = StringResource(2131886966)

        public val logout_title: StringResource = StringResource(2131886968)

        public val email: StringResource = StringResource(2131886610)

        public val downloaded_only_summary: StringResource = StringResource(2131886561)

        public val battery_optimization_setting_activity_not_found: StringResource =
            StringResource(2131886346)

        public val label_data: StringResource = StringResource(2131886862)

        public val sort_by_upload_date: StringResource = StringResource(2131887807)

        public val pref_refresh_library_covers: StringResource = StringResource(2131887537)

        public val tabs_header: StringResource = StringResource(2131887846)

        public val page_list_empty_error: StringResource = StringResource(2131887307)

        public val whats_new: StringResource = StringResource(2131888018)

        public val requires_app_restart: StringResource = StringResource(2131887705)

        public val download_insufficient_space: StringResource = StringResource(2131886543)

        public val loader_not_implemented_error: StringResource = StringResource(2131886943)

        public val unknown_author: StringResource = StringResource(2131887937)

        public val action_global_search_query: StringResource = StringResource(2131886169)

        public val no_chapters_error: StringResource = StringResource(2131887236)

        public val share_page_info: StringResource = StringResource(2131887768)

        public val set_chapter_settings_as_default: StringResource = StringResource(2131887765)

        public val also_set_chapter_settings_for_library: StringResource = StringResource(2131886285)

        public val confirm_set_chapter_settings: StringResource = StringResource(2131886452)

        public val chapter_settings: StringResource = StringResource(2131886397)

        public val downloaded_chapters: StringResource = StringResource(2131886560)

        public val manga_from_library: StringResource = StringResource(2131887058)

        public val clear_history_confirmation: StringResource = StringResource(2131886418)

        public val clear_history_completed: StringResource = StringResource(2131886417)

        public val pref_incognito_mode_summary: StringResource = StringResource(2131887477)

        public val pref_incognito_mode: StringResource = StringResource(2131887475)

        public val pref_clear_history: StringResource = StringResource(2131887389)

        public val migration_help_guide: StringResource = StringResource(2131887154)

        public val file_picker_error: StringResource = StringResource(2131886744)

        public val pref_viewer_nav: StringResource = StringResource(2131887611)

        /**
         * Navigation layout labels such as l_nav and edge_nav are used as they stand. The layout
         * each stands for is tied to them only by the caller.
         */
        public val l_nav: StringResource = StringResource(2131886854)

        public val edge_nav: StringResource = StringResource(2131886571)

        public val kindlish_nav: StringResource = StringResource(2131886852)

        public val action_filter_tracked: StringResource = StringResource(2131886164)

        public val action_display_show_number_of_items: StringResource = StringResource(2131886147)

        public val track_finished_reading_date: StringResource = StringResource(2131887912)

        public val track_started_reading_date: StringResource = StringResource(2131887916)

        public val pref_dump_crash_logs_summary: StringResource = StringResource(2131887434)

        public val pref_dump_crash_logs: StringResource = StringResource(2131887433)

        public val right_and_left_nav: StringResource = StringResource(2131887717)

        public val pref_dual_page_invert_summary: StringResource = StringResource(2131887431)

        public val pref_dual_page_invert: StringResource = StringResource(2131887430)

        public val pref_dual_page_split: StringResource = StringResource(2131887432)

        /**
         * Ascending and descending labels are plain strings. A toggle between them stores the
         * direction elsewhere and looks up one of these two by that value.
         */
        public val action_desc: StringResource = StringResource(2131886134)

        public val action_asc: StringResource = StringResource(2131886116)

        public val action_order_by_upload_date: StringResource = StringResource(2131886198)

        public val action_order_by_chapter_number: StringResource = StringResource(2131886197)

        public val pref_dns_over_https: StringResource = StringResource(2131887415)

        public val backup_restore_content_full: StringResource = StringResource(2131886329)

        /**
         * The nav_zone_ labels cover four zones as four ids. A zone added later needs its own
         * resource and property, as no property here is built from a parameter.
         */
        public val nav_zone_right: StringResource = StringResource(2131887231)

        public val nav_zone_left: StringResource = StringResource(2131887228)

        public val nav_zone_next: StringResource = StringResource(2131887229)

        public val nav_zone_prev: StringResource = StringResource(2131887230)

        public val pref_show_navigation_mode_summary: StringResource = StringResource(2131887556)

        public val pref_show_navigation_mode: StringResource = StringResource(2131887555)

        public val action_sort_chapter_fetch_date: StringResource = StringResource(2131886238)

        public val rotation_landscape: StringResource = StringResource(2131887722)

        public val rotation_portrait: StringResource = StringResource(2131887723)

        public val rotation_type: StringResource = StringResource(2131887725)

        public val automatic_background: StringResource = StringResource(2131886318)

        public val pref_create_folder_per_manga_summary: StringResource = StringResource(2131887398)

        public val pref_create_folder_per_manga: StringResource = StringResource(2131887397)

        public val pref_reader_actions: StringResource = StringResource(2131887533)

        public val pref_grayscale: StringResource = StringResource(2131887458)

        /**
         * exclude, include and none are general words likely read from several places. Editing
         * their translations affects all those places at once.
         */
        public val exclude: StringResource = StringResource(2131886649)

        public val include: StringResource = StringResource(2131886818)

        public val none: StringResource = StringResource(2131887251)

        public val pref_library_update_categories_details: StringResource =
            StringResource(2131887491)

        public val action_show_errors: StringResource = StringResource(2131886233)

        public val pref_category_auto_download: StringResource = StringResource(2131887360)

        public val pref_download_new_categories_details: StringResource = StringResource(2131887423)

        public val notification_incognito_text: StringResource = StringResource(2131887263)

        public val clipboard_copy_error: StringResource = StringResource(2131886420)

        public val update_check_eol: StringResource = StringResource(2131887958)

        public val unread: StringResource = StringResource(2131887942)

        public val date: StringResource = StringResource(2131886493)

        public val local_filter_order_by: StringResource = StringResource(2131886946)

        public val chapter_not_found: StringResource = StringResource(2131886394)

        public val off: StringResource = StringResource(2131887270)

        public val on: StringResource = StringResource(2131887271)

        public val restrictions: StringResource = StringResource(2131887716)

        public val error_no_match: StringResource = StringResource(2131886636)

        public val error_sharing_cover: StringResource = StringResource(2131886640)

        public val error_saving_cover: StringResource = StringResource(2131886638)

        public val cover_saved: StringResource = StringResource(2131886464)

        public val manga_cover: StringResource = StringResource(2131887054)

        public val local_invalid_format: StringResource = StringResource(2131886947)

        public val tracking_guide: StringResource = StringResource(2131887921)

        public val categorized_display_settings: StringResource = StringResource(2131886377)

        public val action_display_local_badge: StringResource = StringResource(2131886144)

        public val information_empty_category_dialog: StringResource = StringResource(2131886825)

        public val action_start_downloading_now: StringResource = StringResource(2131886250)

        /**
         * Theme labels are spread through this object rather than kept together. That makes no
         * difference at runtime, since each is found by name.
         */
        public val theme_strawberrydaiquiri: StringResource = StringResource(2131887870)

        public val theme_midnightdusk: StringResource = StringResource(2131887866)

        public val theme_greenapple: StringResource = StringResource(2131887863)

        public val pref_app_theme: StringResource = StringResource(2131887343)

        /**
         * The lowest to highest labels are declared out of their natural order. Any list that
         * ranks them builds its own ordering, and declaration order is not visible to callers.
         */
        public val pref_lowest: StringResource = StringResource(2131887505)

        public val pref_low: StringResource = StringResource(2131887504)

        public val pref_high: StringResource = StringResource(2131887468)

        public val pref_highest: StringResource = StringResource(2131887471)

        public val pref_hide_threshold: StringResource = StringResource(2131887466)

        public val pref_dark_theme_pure_black: StringResource = StringResource(2131887406)

        public val theme_yotsuba: StringResource = StringResource(2131887876)

        public val theme_yinyang: StringResource = StringResource(2131887875)

        public val theme_tako: StringResource = StringResource(2131887872)

        public val theme_monet: StringResource = StringResource(2131887867)

        /**
         * about_dont_kill_my_app is used as it stands; the name is only an identifier.
         */
        public val about_dont_kill_my_app: StringResource = StringResource(2131886107)

        public val restore_miui_warning: StringResource = StringResource(2131887712)

        public val enhanced_tracking_info: StringResource = StringResource(2131886624)

        public val enhanced_services: StringResource = StringResource(2131886622)

        public val relative_time_today: StringResource = StringResource(2131887700)

        /**
         * Confirmation texts shown before a change are independent of the result texts shown after
         * it. Both must exist as resources for a full confirm-then-report flow.
         */
        public val confirm_lock_change: StringResource = StringResource(2131886451)

        public val label_default: StringResource = StringResource(2131886864)

        public val label_background_activity: StringResource = StringResource(2131886858)

        public val action_track: StringResource = StringResource(2131886257)

        public val pref_inverted_colors: StringResource = StringResource(2131887480)

        public val theme_tealturquoise: StringResource = StringResource(2131887873)

        public val pref_category_appearance: StringResource = StringResource(2131887359)

        public val getting_started_guide: StringResource = StringResource(2131886796)

        public val pref_tablet_ui_mode: StringResource = StringResource(2131887595)

        public val pref_remove_exclude_categories: StringResource = StringResource(2131887543)

        public val ext_installer_pref: StringResource = StringResource(2131886665)

        public val action_sort_count: StringResource = StringResource(2131886239)

        public val label_warning: StringResource = StringResource(2131886906)

        public val action_display_language_badge: StringResource = StringResource(2131886142)

        public val backup_info: StringResource = StringResource(2131886328)

        public val notification_size_warning: StringResource = StringResource(2131887265)

        public val ext_app_info: StringResource = StringResource(2131886654)

        public val ext_install_service_notif: StringResource = StringResource(2131886661)

        public val channel_app_updates: StringResource = StringResource(2131886385)

        public val ext_update_all: StringResource = StringResource(2131886683)

        /**
         * update_72hour sits far from the other update_ interval labels. Where it is declared does
         * not matter, but a list of intervals has to include it explicitly, as nothing gathers
         * entries by prefix.
         */
        public val update_72hour: StringResource = StringResource(2131887955)

        public val connected_to_wifi: StringResource = StringResource(2131886455)

        public val ext_installer_shizuku_stopped: StringResource = StringResource(2131886668)

        public val publishing_finished: StringResource = StringResource(2131887625)

        public val cancelled: StringResource = StringResource(2131886374)

        public val on_hiatus: StringResource = StringResource(2131887272)

        public val library_errors_help: StringResource = StringResource(2131886924)

        public val save_chapter_as_cbz: StringResource = StringResource(2131887727)

        public val privacy_policy: StringResource = StringResource(2131887623)

        public val pref_update_only_completely_read: StringResource = StringResource(2131887602)

        public val ext_installer_legacy: StringResource = StringResource(2131886663)

        public val pref_auto_clear_chapter_cache: StringResource = StringResource(2131887349)

        public val database_clean: StringResource = StringResource(2131886492)

        public val clear_database_source_item_count: StringResource = StringResource(2131886414)

        public val extension_api_error: StringResource = StringResource(2131886686)

        public val ext_installer_shizuku_unavailable_dialog: StringResource =
            StringResource(2131886669)

        public val download_queue_size_warning: StringResource = StringResource(2131886556)

        public val action_show_manga: StringResource = StringResource(2131886234)

        public val action_display_cover_only_grid: StringResource = StringResource(2131886139)

        /**
         * Each skipped_reason_ entry is a fixed text. A report that groups skipped items by reason
         * has to carry the reason as its own value and map it to one of these for display.
         */
        public val skipped_reason_not_started: StringResource = StringResource(2131887795)

        public val skipped_reason_not_caught_up: StringResource = StringResource(2131887793)

        public val pref_update_only_started: StringResource = StringResource(2131887605)

        public val skipped_reason_completed: StringResource = StringResource(2131887791)

        public val pref_navigate_pan: StringResource = StringResource(2131887513)

        public val pref_landscape_zoom: StringResource = StringResource(2131887482)

        public val error_saving_picture: StringResource = StringResource(2131886639)

        public val disabled_nav: StringResource = StringResource(2131886533)

        public val rotation_reverse_portrait: StringResource = StringResource(2131887724)

        public val notification_update_error: StringResource = StringResource(2131887267)

        public val empty_backup_error: StringResource = StringResource(2131886611)

        public val action_close: StringResource = StringResource(2131886122)

        public val update_check_open: StringResource = StringResource(2131887964)

        public val pref_clear_webview_data: StringResource = StringResource(2131887391)

        public val webview_data_deleted: StringResource = StringResource(2131888015)

        public val source_filter_empty_screen: StringResource = StringResource(2131887809)

        public val source_empty_screen: StringResource = StringResource(2131887808)

        public val action_sort_unread_count: StringResource = StringResource(2131886248)

        public val action_sort_last_manga_update: StringResource = StringResource(2131886241)

        public val split_tall_images_summary: StringResource = StringResource(2131887816)

        public val download_notifier_split_page_not_found: StringResource = StringResource(2131886550)

        public val pref_reset_viewer_flags_success: StringResource = StringResource(2131887547)

        public val pref_reset_viewer_flags_summary: StringResource = StringResource(2131887548)

        /**
         * The ext_info_ captions are static labels. The language, age rating and version values
         * shown beside them come from elsewhere and are not formatted into these strings here.
         */
        public val ext_info_language: StringResource = StringResource(2131886658)

        public val ext_info_age_rating: StringResource = StringResource(2131886657)

        public val ext_info_version: StringResource = StringResource(2131886659)

        public val pref_reset_viewer_flags_error: StringResource = StringResource(2131887546)

        public val empty_screen: StringResource = StringResource(2131886612)

        public val unfinished_list: StringResource = StringResource(2131887934)

        public val network_not_metered: StringResource = StringResource(2131887233)

        public val pref_reset_viewer_flags: StringResource = StringResource(2131887545)

        /**
         * List names and status words are separate resources, so reading_list and reading can be
         * translated differently even when their meanings are close.
         */
        public val reading_list: StringResource = StringResource(2131887665)

        public val wish_list: StringResource = StringResource(2131888020)

        public val complete_list: StringResource = StringResource(2131886447)

        public val on_hold_list: StringResource = StringResource(2131887274)

        public val custom_cover: StringResource = StringResource(2131886472)

        public val not_installed: StringResource = StringResource(2131887253)

        public val pref_app_language: StringResource = StringResource(2131887342)

        public val delete_category_confirmation: StringResource = StringResource(2131886513)

        public val internal_error: StringResource = StringResource(2131886837)

        public val pref_user_agent_string: StringResource = StringResource(2131887606)

        public val delete_category: StringResource = StringResource(2131886512)

        public val description_placeholder: StringResource = StringResource(2131886526)

        public val theme_lavender: StringResource = StringResource(2131887864)

        public val appwidget_unavailable_locked: StringResource = StringResource(2131886301)

        public val action_remove_everything: StringResource = StringResource(2131886204)

        public val theme_tidalwave: StringResource = StringResource(2131887874)

        public val multi_lang: StringResource = StringResource(2131887224)

        public val update_already_running: StringResource = StringResource(2131887956)

        public val download_ahead: StringResource = StringResource(2131886540)

        public val download_ahead_info: StringResource = StringResource(2131886541)

        public val auto_download_while_reading: StringResource = StringResource(2131886314)

        public val are_you_sure: StringResource = StringResource(2131886306)

        public val updates_last_update_info: StringResource = StringResource(2131887971)

        public val popular: StringResource = StringResource(2131887328)

        public val remove_manga: StringResource = StringResource(2131887702)

        public val action_search_hint: StringResource = StringResource(2131886219)

        public val skipped_reason_not_always_update: StringResource = StringResource(2131887792)

        public val crash_screen_description: StringResource = StringResource(2131886466)

        public val crash_screen_title: StringResource = StringResource(2131886468)

        public val crash_screen_restart_application: StringResource = StringResource(2131886467)

        /**
         * Summary lines for settings sections are distinct from the section headings in the
         * pref_category_ entries. Changing a heading's text leaves its summary unchanged.
         */
        public val pref_appearance_summary: StringResource = StringResource(2131887344)

        public val pref_library_summary: StringResource = StringResource(2131887490)

        public val pref_reader_summary: StringResource = StringResource(2131887535)

        public val pref_downloads_summary: StringResource = StringResource(2131887425)

        public val pref_tracking_summary: StringResource = StringResource(2131887599)

        public val pref_browse_summary: StringResource = StringResource(2131887355)

        public val pref_backup_summary: StringResource = StringResource(2131887353)

        public val pref_security_summary: StringResource = StringResource(2131887553)

        public val pref_advanced_summary: StringResource = StringResource(2131887334)

        public val invalid_location: StringResource = StringResource(2131886845)

        public val pref_invalidate_download_cache_summary: StringResource =
            StringResource(2131887479)

        public val track_remove_date_conf_title: StringResource = StringResource(2131887913)

        public val track_remove_start_date_conf_text: StringResource = StringResource(2131887915)

        public val action_display_show_continue_reading_button: StringResource =
            StringResource(2131886146)

        public val updates_last_update_info_just_now: StringResource = StringResource(2131887972)

        public val track_remove_finish_date_conf_text: StringResource = StringResource(2131887914)

        public val pref_invalidate_download_cache: StringResource = StringResource(2131887478)

        public val unknown_title: StringResource = StringResource(2131887940)

        public val download_notifier_cache_renewal: StringResource = StringResource(2131886546)

        public val action_open_random_manga: StringResource = StringResource(2131886195)

        public val error_user_agent_string_invalid: StringResource = StringResource(2131886644)

        public val information_no_entries_found: StringResource = StringResource(2131886830)

        /**
         * Statistics captions hold no numbers. Any count, duration or score shown next to them is
         * supplied and formatted by the screen.
         */
        public val label_stats: StringResource = StringResource(2131886891)

        public val label_started: StringResource = StringResource(2131886890)

        public val label_local: StringResource = StringResource(2131886874)

        public val label_downloaded: StringResource = StringResource(2131886866)

        public val label_overview_section: StringResource = StringResource(2131886880)

        public val label_completed_titles: StringResource = StringResource(2131886860)

        public val label_read_duration: StringResource = StringResource(2131886882)

        public val label_titles_section: StringResource = StringResource(2131886895)

        public val label_titles_in_global_update: StringResource = StringResource(2131886894)

        public val label_total_chapters: StringResource = StringResource(2131886898)

        public val label_read_chapters: StringResource = StringResource(2131886881)

        public val label_tracker_section: StringResource = StringResource(2131886900)

        public val label_tracked_titles: StringResource = StringResource(2131886899)

        public val label_mean_score: StringResource = StringResource(2131886875)

        public val label_used: StringResource = StringResource(2131886904)

        public val not_applicable: StringResource = StringResource(2131887252)

        /**
         * Short unit texts for hours and minutes are single strings, not plurals. Combining them
         * with a number is left to the caller, and the wording does not change with the amount.
         */
        public val hour_short: StringResource = StringResource(2131886808)

        public val minute_short: StringResource = StringResource(2131887156)

        public val information_no_manga_category: StringResource = StringResource(2131886831)

        public val action_not_now: StringResource = StringResource(2131886188)

        public val pref_library_update_show_tab_badge: StringResource = StringResource(2131887497)

        public val pref_skip_dupe_chapters: StringResource = StringResource(2131887563)

        public val enhanced_services_not_installed: StringResource = StringResource(2131886623)

        public val track_error: StringResource = StringResource(2131887911)

        public val information_required_plain: StringResource = StringResource(2131886834)

        public val action_copy_to_clipboard: StringResource = StringResource(2131886129)

        public val pref_hide_in_library_items: StringResource = StringResource(2131887464)

        public val action_update_category: StringResource = StringResource(2131886261)

        public val split_tall_images: StringResource = StringResource(2131887815)

        public val overlay_header: StringResource = StringResource(2131887303)

        public val pref_page_rotate: StringResource = StringResource(2131887515)

        public val pref_page_rotate_invert: StringResource = StringResource(2131887516)

        public val pref_debug_info: StringResource = StringResource(2131887408)

        public val pref_double_tap_zoom: StringResource = StringResource(2131887417)

        public val pref_chapter_swipe_end: StringResource = StringResource(2131887382)

        public val pref_chapter_swipe_start: StringResource = StringResource(2131887383)

        public val action_filter_interval_custom: StringResource = StringResource(2131886163)

        public val pref_update_only_in_release_period: StringResource = StringResource(2131887603)

        public val skipped_reason_not_in_release_period: StringResource = StringResource(2131887794)

        /**
         * Deletion title and body texts are separate entries. A dialog can use the remote variant
         * in place of the local one by picking a different property, without changing this object.
         */
        public val track_delete_title: StringResource = StringResource(2131887910)

        public val track_delete_text: StringResource = StringResource(2131887909)

        public val action_ok: StringResource = StringResource(2131886190)

        public val track_delete_remote_text: StringResource = StringResource(2131887908)

        public val delete_downloaded: StringResource = StringResource(2131886515)

        public val syncing_library: StringResource = StringResource(2131887844)

        public val library_sync_complete: StringResource = StringResource(2131886931)

        public val has_results: StringResource = StringResource(2131886802)

        public val create_backup_file_error: StringResource = StringResource(2131886469)

        public val download_cache_invalidated: StringResource = StringResource(2131886542)

        public val information_cloudflare_help: StringResource = StringResource(2131886823)

        /**
         * The exception_ texts are fixed strings. Mapping a thrown exception to one of them is
         * done where the exception is caught, and anything the exception carries is not part of
         * these handles.
         */
        public val exception_offline: StringResource = StringResource(2131886647)

        public val exception_http: StringResource = StringResource(2131886646)

        public val exception_unknown_host: StringResource = StringResource(2131886648)

        public val unlock_app_title: StringResource = StringResource(2131887941)

        public val pref_relative_format: StringResource = StringResource(2131887538)

        public val pref_relative_format_summary: StringResource = StringResource(2131887539)

        public val notification_updating_progress: StringResource = StringResource(2131887268)

        public val source_settings: StringResource = StringResource(2131887811)

        public val app_settings: StringResource = StringResource(2131886298)

        public val file_null_uri_error: StringResource = StringResource(2131886743)

        public val label_data_storage: StringResource = StringResource(2131886863)

        /**
         * This single string is separate from the relative_time plural. A caller showing a span
         * that never happened picks this entry before trying any count lookup.
         */
        public val relative_time_span_never: StringResource = StringResource(2131887699)

        public val pref_flash_page_summ: StringResource = StringResource(2131887446)

        public val last_auto_backup_info: StringResource = StringResource(2131886912)

        public val pref_flash_page: StringResource = StringResource(2131887444)

        public val pref_storage_usage: StringResource = StringResource(2131887581)

        public val action_sort_tracker_score: StringResource = StringResource(2131886247)

        public val action_create: StringResource = StringResource(2131886130)

        public val action_apply: StringResource = StringResource(2131886115)

        public val action_revert_to_default: StringResource = StringResource(2131886213)

        /**
         * Empty-result and selection texts for scanlators come as separate ids. The caller checks
         * for an empty list and picks no_scanlators_found itself.
         */
        public val no_scanlators_found: StringResource = StringResource(2131887246)

        public val scanlator: StringResource = StringResource(2131887744)

        public val exclude_scanlators: StringResource = StringResource(2131886650)

        public val action_menu_overflow_description: StringResource = StringResource(2131886178)

        public val selected: StringResource = StringResource(2131887761)

        public val not_selected: StringResource = StringResource(2131887254)

        public val action_bar_up_description: StringResource = StringResource(2131886117)

        public val pref_storage_location: StringResource = StringResource(2131887579)

        public val pref_storage_location_info: StringResource = StringResource(2131887580)

        /**
         * The onboarding_ entries come in title and description pairs. A permission step needs
         * both properties and, for some steps, an action label such as
         * onboarding_permission_action_grant.
         */
        public val onboarding_storage_action_select: StringResource = StringResource(2131887293)

        public val pref_onboarding_guide: StringResource = StringResource(2131887514)

        public val onboarding_guides_new_user: StringResource = StringResource(2131887279)

        public val onboarding_action_finish: StringResource = StringResource(2131887275)

        public val onboarding_heading: StringResource = StringResource(2131887281)

        public val onboarding_guides_returning_user: StringResource = StringResource(2131887280)

        public val onboarding_action_next: StringResource = StringResource(2131887276)

        public val onboarding_description: StringResource = StringResource(2131887278)

        public val no_location_set: StringResource = StringResource(2131887240)

        public val onboarding_storage_info: StringResource = StringResource(2131887296)

        public val onboarding_permission_install_apps: StringResource = StringResource(2131887289)

        public val onboarding_permission_install_apps_description: StringResource =
            StringResource(2131887290)

        public val onboarding_permission_notifications: StringResource = StringResource(2131887291)

        public val onboarding_permission_notifications_description: StringResource =
            StringResource(2131887292)

        public val onboarding_permission_ignore_battery_opts: StringResource =
            StringResource(2131887287)

        public val onboarding_permission_action_grant: StringResource = StringResource(2131887282)

        public val ext_permission_install_apps_warning: StringResource = StringResource(2131886675)

        public val ext_revoke_trust: StringResource = StringResource(2131886678)

        /**
         * Repository texts cover input, confirmation and error cases as separate ids. A flow that
         * adds a repository shows the matching one at each step.
         */
        public val label_extension_repos: StringResource = StringResource(2131886869)

        public val label_add_repo_input: StringResource = StringResource(2131886855)

        public val action_add_repo_message: StringResource = StringResource(2131886112)

        public val error_repo_exists: StringResource = StringResource(2131886637)

        public val action_delete_repo: StringResource = StringResource(2131886133)

        public val invalid_repo_name: StringResource = StringResource(2131886846)

        public val delete_repo_confirmation: StringResource = StringResource(2131886519)

        public val action_open_repo: StringResource = StringResource(2131886196)

        public val invalid_backup_file_error: StringResource = StringResource(2131886840)

        public val private_settings: StringResource = StringResource(2131887624)

        /**
         * Interval texts for expected updates are fixed strings. Any date or count shown with them
         * is added through format arguments or nearby text, since the handle carries only an id.
         */
        public val manga_interval_expected_update_soon: StringResource = StringResource(2131887064)

        public val manga_interval_custom_amount: StringResource = StringResource(2131887061)

        public val onboarding_storage_help_info: StringResource = StringResource(2131887295)

        public val onboarding_storage_help_action: StringResource = StringResource(2131887294)

        public val onboarding_permission_ignore_battery_opts_description: StringResource =
            StringResource(2131887288)

        public val pref_library_update_smart_update: StringResource = StringResource(2131887498)

        public val theme_nord: StringResource = StringResource(2131887869)

        public val information_empty_repos: StringResource = StringResource(2131886827)

        public val action_add_repo: StringResource = StringResource(2131886111)

        public val manga_interval_expected_update: StringResource = StringResource(2131887062)

        public val available_disk_space_info: StringResource = StringResource(2131886322)

        /**
         * Previous and next calendar labels are distinct entries. A control that pages back and
         * forward reads one of each.
         */
        public val upcoming_calendar_prev: StringResource = StringResource(2131887946)

        public val upcoming_guide: StringResource = StringResource(2131887947)

        public val upcoming_calendar_next: StringResource = StringResource(2131887945)

        public val label_upcoming: StringResource = StringResource(2131886902)

        public val action_view_upcoming: StringResource = StringResource(2131886264)

        public val action_add_anyway: StringResource = StringResource(2131886109)

        public val action_replace_repo: StringResource = StringResource(2131886206)

        public val action_replace_repo_title: StringResource = StringResource(2131886208)

        public val pref_webtoon_disable_zoom_out: StringResource = StringResource(2131887616)

        public val manga_interval_expected_update_null: StringResource = StringResource(2131887063)

        /**
         * Flash style labels give no colours. The colour sequence each stands for is applied by
         * the code that reads the stored choice.
         */
        public val pref_flash_style_white_black: StringResource = StringResource(2131887449)

        public val file_picker_uri_permission_unsupported: StringResource = StringResource(2131886745)

        public val pref_flash_duration_summary: StringResource = StringResource(2131887443)

        public val pref_flash_duration: StringResource = StringResource(2131887442)

        public val pref_flash_page_interval: StringResource = StringResource(2131887445)

        public val pref_flash_style_black: StringResource = StringResource(2131887447)

        public val pref_flash_style_white: StringResource = StringResource(2131887448)

        public val pref_flash_with: StringResource = StringResource(2131887450)

        public val action_replace_repo_message: StringResource = StringResource(2131886207)

        public val pref_display_profile: StringResource = StringResource(2131887414)

        public val action_copy_link: StringResource = StringResource(2131886126)

        public val extensionRepo_settings: StringResource = StringResource(2131886685)

        /**
         * Backup error texts are split by cause across several ids. A new cause needs a new
         * resource and a new property here before a caller can show it.
         */
        public val invalid_backup_file_unknown: StringResource = StringResource(2131886843)

        public val invalid_backup_file_json: StringResource = StringResource(2131886841)

        public val artist: StringResource = StringResource(2131886308)

        public val author: StringResource = StringResource(2131886312)

        public val label_auto: StringResource = StringResource(2131886857)

        /**
         * Permission descriptions pair with titles declared elsewhere in this object. Declaration
         * distance makes no difference, since each pairing is made at the call site.
         */
        public val onboarding_permission_analytics_description: StringResource =
            StringResource(2131887284)

        public val pref_security: StringResource = StringResource(2131887552)

        public val pref_firebase: StringResource = StringResource(2131887441)

        public val action_sort_random: StringResource = StringResource(2131886245)

        public val onboarding_permission_crashlytics: StringResource = StringResource(2131887285)

        public val onboarding_permission_crashlytics_description: StringResource =
            StringResource(2131887286)

        public val onboarding_permission_analytics: StringResource = StringResource(2131887283)

        /**
         * Note-related texts are action labels and a placeholder. The note text the user writes is
         * never held here, because a StringResource stores only an integer id.
         */
        public val action_notes: StringResource = StringResource(2131886189)

        public val action_edit_notes: StringResource = StringResource(2131886157)

        public val action_display_unread_badge: StringResource = StringResource(2131886149)

        public val theme_monochrome: StringResource = StringResource(2131887868)

        public val firebase_summary: StringResource = StringResource(2131886767)

        public val pref_mark_duplicate_read_chapter_read_existing: StringResource =
            StringResource(2131887509)

        public val storage_failed_to_create_directory: StringResource = StringResource(2131887825)

        public val storage_failed_to_create_download_directory: StringResource =
            StringResource(2131887826)

        public val action_toggle_private_off: StringResource = StringResource(2131886255)

        public val pref_behavior: StringResource = StringResource(2131887354)

        public val pref_mark_duplicate_read_chapter_read_new: StringResource =
            StringResource(2131887510)

        public val ext_remove: StringResource = StringResource(2131886677)

        public val ext_confirm_remove: StringResource = StringResource(2131886655)

        public val add_repo_confirmation: StringResource = StringResource(2131886270)

        public val pref_update_library_manga_titles: StringResource = StringResource(2131887600)

        public val logging_in: StringResource = StringResource(2131886962)

        public val pref_update_library_manga_titles_summary: StringResource =
            StringResource(2131887601)

        public val action_toggle_private_on: StringResource = StringResource(2131886256)

        public val notes_placeholder: StringResource = StringResource(2131887257)

        public val trackers_updated_summary: StringResource = StringResource(2131887920)

        /**
         * Names ending in a digit, such as this one, are kept as they stand; the digit is just
         * part of the identifier.
         */
        public val pref_always_decode_long_strip_with_ssiv_2: StringResource =
            StringResource(2131887339)

        public val pref_mark_duplicate_read_chapter_read: StringResource = StringResource(2131887508)

        public val remove_private_extension_message: StringResource = StringResource(2131887703)

        public val pref_hardware_bitmap_threshold_summary: StringResource =
            StringResource(2131887461)

        public val library_list: StringResource = StringResource(2131886930)

        public val non_library_settings: StringResource = StringResource(2131887250)

        public val pref_hardware_bitmap_threshold: StringResource = StringResource(2131887459)

        /**
         * The threshold title, summary and default texts are three ids. Showing the default value
         * as a number is done by the caller.
         */
        public val pref_hardware_bitmap_threshold_default: StringResource = StringResource(2131887460)

        public val possible_duplicates_summary: StringResource = StringResource(2131887330)

        public val possible_duplicates_title: StringResource = StringResource(2131887331)

        public val confirm_tracker_update: StringResource = StringResource(2131886454)

        public val pref_incognito_mode_extension_summary: StringResource = StringResource(2131887476)

        public val theme_catppuccin: StringResource = StringResource(2131887861)

        public val pref_display_images_description: StringResource = StringResource(2131887413)

        public val pref_always_decode_long_strip_with_ssiv_summary: StringResource =
            StringResource(2131887340)

        public val pref_download_new_unread_chapters_only: StringResource = StringResource(2131887424)

        public val pref_auto_update_manga_on_mark_read: StringResource = StringResource(2131887350)

        public val export: StringResource = StringResource(2131886652)

        public val library_exported: StringResource = StringResource(2131886925)

        public val clear_database_text: StringResource = StringResource(2131886415)

        public val clear_database_history_warning: StringResource = StringResource(2131886413)

        public val clear_db_exclude_read: StringResource = StringResource(2131886416)

        public val tracked_privately: StringResource = StringResource(2131887919)

        /**
         * These longer declarations are not wrapped like the earlier ones. Line layout has no
         * effect on the values.
         */
        public val migrationConfigScreen_selectedHeader: StringResource = StringResource(2131887133)

        public val migrationConfigScreen_availableHeader: StringResource = StringResource(2131887117)

        public val migrationConfigScreen_selectAllLabel: StringResource = StringResource(2131887129)

        public val migrationConfigScreen_selectNoneLabel: StringResource = StringResource(2131887131)

        public val migrationConfigScreen_selectEnabledLabel: StringResource = StringResource(2131887130)

        public val migrationConfigScreen_selectPinnedLabel: StringResource = StringResource(2131887132)

        public val migrationConfigScreen_continueButtonText: StringResource = StringResource(2131887118)

        public val migrationConfigScreen_dataToMigrateHeader: StringResource = StringResource(2131887119)

        public val migrationConfigScreen_removeDownloadsTitle: StringResource = StringResource(2131887128)

        public val migrationConfigScreen_additionalSearchQueryLabel: StringResource = StringResource(2131887115)

        public val migrationConfigScreen_additionalSearchQuerySupportingText: StringResource = StringResource(2131887116)

        public val migrationConfigScreen_hideUnmatchedTitle: StringResource = StringResource(2131887123)

        public val migrationConfigScreen_hideWithoutUpdatesTitle: StringResource = StringResource(2131887125)

        public val migrationConfigScreen_hideWithoutUpdatesSubtitle: StringResource = StringResource(2131887124)

        public val migrationConfigScreen_enhancedOptionsWarning: StringResource = StringResource(2131887122)

        public val migrationConfigScreen_deepSearchModeTitle: StringResource = StringResource(2131887121)

        public val migrationConfigScreen_deepSearchModeSubtitle: StringResource = StringResource(2131887120)

        public val migrationConfigScreen_prioritizeByChaptersTitle: StringResource = StringResource(2131887127)

        public val migrationConfigScreen_prioritizeByChaptersSubtitle: StringResource = StringResource(2131887126)

        /**
         * The title and the title with progress are separate resources. Switching to the progress
         * form means choosing the second property and supplying whatever arguments its text
         * expects.
         */
        public val migrationListScreenTitle: StringResource = StringResource(2131887134)

        public val migrationListScreenTitleWithProgress: StringResource = StringResource(2131887135)

        public val migrationListScreen_copyActionLabel: StringResource = StringResource(2131887136)

        public val migrationListScreen_migrateActionLabel: StringResource = StringResource(2131887143)

        public val migrationListScreen_noMatchFoundText: StringResource = StringResource(2131887148)

        public val migrationListScreen_latestChapterLabel: StringResource = StringResource(2131887141)

        public val migrationListScreen_unknownLatestChapter: StringResource = StringResource(2131887152)

        public val migrationListScreen_searchManuallyActionLabel: StringResource = StringResource(2131887150)

        public val migrationListScreen_skipActionLabel: StringResource = StringResource(2131887151)

        public val migrationListScreen_migrateNowActionLabel: StringResource = StringResource(2131887147)

        public val migrationListScreen_copyNowActionLabel: StringResource = StringResource(2131887137)

        public val migrationListScreen_exitDialogTitle: StringResource = StringResource(2131887138)

        public val migrationListScreen_exitDialog_stopLabel: StringResource = StringResource(2131887140)

        public val migrationListScreen_exitDialog_cancelLabel: StringResource = StringResource(2131887139)

        /**
         * These are the button labels for the migrate dialog. Its titles and skip text are the
         * plurals in MR.plurals with the same migrateDialog stem, so one dialog reads from both
         * nested objects.
         */
        public val migrationListScreen_migrateDialog_copyLabel: StringResource = StringResource(2131887145)

        public val migrationListScreen_migrateDialog_migrateLabel: StringResource = StringResource(2131887146)

        public val migrationListScreen_migrateDialog_cancelLabel: StringResource = StringResource(2131887144)

        public val migrationListScreen_progressDialog_cancelLabel: StringResource = StringResource(2131887149)

        public val migrationListScreen_matchWithoutChapterToast: StringResource = StringResource(2131887142)

        public val action_webview_close_tab: StringResource = StringResource(2131886267)

        public val pref_disallow_non_ascii_filenames: StringResource = StringResource(2131887411)

        public val pref_disallow_non_ascii_filenames_details: StringResource =
            StringResource(2131887412)

        /**
         * Concurrency labels carry no limits. The numbers they describe are stored and enforced
         * elsewhere, and a summary that shows a number gets it through format arguments.
         */
        public val pref_download_concurrent_sources: StringResource = StringResource(2131887421)

        public val pref_download_concurrent_pages: StringResource = StringResource(2131887419)

        public val pref_download_concurrent_pages_summary: StringResource = StringResource(2131887420)

        /**
         * app_name resolves like any other entry, per locale with fallback to the default value.
         */
        public val app_name: StringResource = StringResource(2131886296)

        public val action_web_view: StringResource = StringResource(2131886265)

        public val action_find_similar_vibes: StringResource = StringResource(2131886166)

        public val action_interactive_footnotes: StringResource = StringResource(2131886172)

        public val action_live_translation: StringResource = StringResource(2131886173)

        public val action_update: StringResource = StringResource(2131886260)

        public val action_default: StringResource = StringResource(2131886131)

        public val action_done: StringResource = StringResource(2131886150)

        /**
         * Update speed labels are plain text. The speed value each selects has to be kept by the
         * caller next to the label.
         */
        public val pref_library_update_speed: StringResource = StringResource(2131887499)

        public val update_speed_standard: StringResource = StringResource(2131887968)

        public val update_speed_boost: StringResource = StringResource(2131887966)

        public val update_speed_extreme: StringResource = StringResource(2131887967)

        /**
         * Categorizer labels are separate ids for each group. Adding a group means adding a
         * resource and a property here as well as handling it where groups are assigned.
         */
        public val pref_smart_categorizer: StringResource = StringResource(2131887567)

        public val pref_smart_categorizer_summary: StringResource = StringResource(2131887568)

        public val smart_categorizer_all: StringResource = StringResource(2131887797)

        public val smart_categorizer_reading: StringResource = StringResource(2131887801)

        public val smart_categorizer_queue: StringResource = StringResource(2131887800)

        public val smart_categorizer_finished: StringResource = StringResource(2131887799)

        public val smart_categorizer_dropped: StringResource = StringResource(2131887798)

        public val notification_smart_categorizing: StringResource = StringResource(2131887266)

        /**
         * Title, summary and empty texts for each scan come as three ids. A screen shows the empty
         * text only after it has its own result to test.
         */
        public val dead_source_scanner_title: StringResource = StringResource(2131886499)

        public val dead_source_scanner_summary: StringResource = StringResource(2131886498)

        public val dead_source_scanner_empty: StringResource = StringResource(2131886497)

        public val failed_updates_migration_title: StringResource = StringResource(2131886694)

        public val failed_updates_migration_summary: StringResource = StringResource(2131886693)

        public val failed_updates_migration_empty: StringResource = StringResource(2131886692)

        /**
         * Here the id is read from the app's R.string class instead of a literal. It follows
         * whatever id the Android build assigns to that resource, while each literal in this
         * object keeps its fixed number and matches only while the build gives the resource that
         * same number.
         */
        public val action_delete_all: StringResource = StringResource(com.zendalio.reader.R.string.action_delete_all)

        public val action_configure_features: StringResource = StringResource(2131886123)

        /**
         * A StringResource holds nothing but an id, so any key or model name the user types cannot
         * be kept in these entries. Only the captions, summaries and result texts for those
         * settings live here.
         */
        public val pref_gemini_model: StringResource = StringResource(2131887456)

        public val pref_gemini_model_summary: StringResource = StringResource(2131887457)

        public val action_test_api_key: StringResource = StringResource(2131886254)

        public val api_key_test_success: StringResource = StringResource(2131886295)

        public val api_key_test_failed: StringResource = StringResource(2131886294)

        public val pref_ai_pro_tier: StringResource = StringResource(2131887335)

        public val pref_ai_pro_tier_summary: StringResource = StringResource(2131887336)

        public val pref_category_immersion_reader: StringResource = StringResource(2131887368)

        public val pref_live_translation: StringResource = StringResource(2131887500)

        public val pref_live_translation_summary: StringResource = StringResource(2131887501)

        public val pref_gemini_api_key: StringResource = StringResource(2131887454)

        public val pref_gemini_api_key_summary: StringResource = StringResource(2131887455)

        public val gemini_api_key_not_set: StringResource = StringResource(2131886791)

        public val vibe_search_loading: StringResource = StringResource(2131888002)

        /**
         * Installer labels name each choice. Which installer runs is decided by the code that
         * reads the stored choice, not by these properties.
         */
        public val ext_installer_packageinstaller: StringResource = StringResource(2131886664)

        public val ext_installer_shizuku: StringResource = StringResource(2131886667)

        public val ext_installer_private: StringResource = StringResource(2131886666)

        /**
         * The title and its summary are two lookups; a screen showing only the title never
         * resolves the summary text.
         */
        public val pref_high_refresh_rate: StringResource = StringResource(2131887469)

        public val pref_high_refresh_rate_summary: StringResource = StringResource(2131887470)

        /**
         * The performance mode title, option labels and option summaries are all separate ids.
         * Each option pairs with its summary only where the screen builds the list.
         */
        public val pref_performance_mode: StringResource = StringResource(2131887518)

        public val pref_performance_mode_standard: StringResource = StringResource(2131887523)

        public val pref_performance_mode_eink: StringResource = StringResource(2131887519)

        public val pref_performance_mode_low_power: StringResource = StringResource(2131887521)

        public val pref_performance_mode_eink_summary: StringResource = StringResource(2131887520)

        /**
         * The final entry, like every other, is built once when MR.strings is first touched and
         * then shared by all callers.
         */
        public val pref_performance_mode_low_power_summary: StringResource = StringResource(2131887522)
    }
}
