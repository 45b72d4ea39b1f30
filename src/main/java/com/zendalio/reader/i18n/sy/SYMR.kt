/*
 * Gives typed handles for localized text as read-only fields of one holder object, split into a
 * plurals group of PluralsResource values and a strings group of StringResource values, each built
 * from a fixed integer. Callers reach a handle by its full path, such as SYMR.strings.merge or
 * SYMR.plurals.num_pages, and hand it to moko-resources formatting to get text for the current
 * locale. Neither group has mutable state: every member is a val filled once when its nested
 * object is first touched, and later reads return that same instance. Plural handles need a count
 * when formatted; string handles do not.
 */
package com.zendalio.reader.i18n.sy

import dev.icerock.moko.resources.PluralsResource
import dev.icerock.moko.resources.StringResource

/**
 * Has no members of its own beyond the two nested objects, so it only serves as the first segment
 * of each path. On the JVM each nested object is its own class and is initialized on first access,
 * apart from its sibling: reading a plural handle does not build the string handles, and the
 * reverse also holds. Class initialization runs once, even when several threads reach it at the
 * same moment.
 */
public object SYMR {
    /**
     * Handles whose text varies with a count. Formatting one needs a quantity, and the locale's
     * plural rules choose the form from it: under English rules a quantity of 1 selects the one
     * form, while 0, 2 or 21 select other, and some languages add few or many forms. Any integer
     * passed still selects a form, so the caller decides which number drives the choice.
     */
    public object plurals {
        /**
         * The count given for this handle only picks the form. If the chosen text also carries
         * placeholders, moko's formatted plural variant must get the arguments as well as the
         * quantity, for example quantity 3 together with argument 3.
         */
        public val browse_language_and_pages: PluralsResource = PluralsResource(2131755008)

        /**
         * Only this retry handle is count-driven; eh_retry_all, eh_retry_all_help and
         * eh_retry_all_help_message in the strings object are plain handles and take no quantity.
         */
        public val eh_retry_toast: PluralsResource = PluralsResource(2131755014)

        /**
         * First of seven unit handles, humanize_day through humanize_year. The caller picks the
         * unit and passes the amount as the quantity, so 1 day and 3 days go through this one
         * handle with different counts. The strings object holds a separate humanize_fallback that
         * takes no count.
         */
        public val humanize_day: PluralsResource = PluralsResource(2131755016)

        public val humanize_hour: PluralsResource = PluralsResource(2131755017)

        public val humanize_minute: PluralsResource = PluralsResource(2131755018)

        public val humanize_month: PluralsResource = PluralsResource(2131755019)

        public val humanize_second: PluralsResource = PluralsResource(2131755020)

        public val humanize_week: PluralsResource = PluralsResource(2131755021)

        public val humanize_year: PluralsResource = PluralsResource(2131755022)

        /**
         * Count-driven counterpart of the biometric_lock_ handles in the strings object. The plain
         * biometric_lock_times_empty there is a separate member from whatever form this plural
         * gives for a quantity of 0.
         */
        public val num_lock_times: PluralsResource = PluralsResource(2131755037)

        /**
         * Not the same member as strings.page_count, which takes no quantity; choosing this one
         * means the page total must be supplied as the count.
         */
        public val num_pages: PluralsResource = PluralsResource(2131755038)

        /**
         * A plural, while strings.pref_tag_sorting and strings.tag_sorting are plain handles, so
         * these related texts are formatted through different calls: one with a quantity, the
         * others without.
         */
        public val pref_tag_sorting_desc: PluralsResource = PluralsResource(2131755042)

        /**
         * strings.pref_previews_row_count is a separate plain handle; only this member varies with
         * the number of rows passed as the quantity.
         */
        public val row_count: PluralsResource = PluralsResource(2131755045)
    }

    /**
     * Plain text handles that need no quantity. On the first read of any member, Kotlin runs this
     * object's property initializers and init blocks from top to bottom, so a single read such as
     * SYMR.strings.merge constructs every handle declared here before it returns. Related names
     * are often far apart, so find members by name prefix rather than by position.
     */
    public object strings {
        /**
         * One of the encryption choice labels, together with aes_256, standard_zip_encryption
         * further down and the encryption_type heading. Each choice is its own handle, so a new
         * choice needs a new val rather than a reused one.
         */
        public val aes_128: StringResource = StringResource(2131886275)

        public val aes_256: StringResource = StringResource(2131886276)

        /**
         * Within this object, title and summary handles such as this one and
         * aggressively_load_pages_summary are linked only by their names. Other pairs use
         * different suffixes (_summ, _summery, _desc, _subtitle, _message), so each member has to
         * be looked up by its exact name.
         */
        public val aggressively_load_pages: StringResource = StringResource(2131886278)

        public val aggressively_load_pages_summary: StringResource = StringResource(2131886279)

        /**
         * The ai_ handles stand apart from action_ai_fix and label_ai_recommends near the end of
         * the object and from pref_ai_upscaling just below. Each is an independent value, and none
         * is derived from another.
         */
        public val ai_fix_error: StringResource = StringResource(2131886280)

        public val ai_fixing_metadata: StringResource = StringResource(2131886281)

        public val alternative_login_page: StringResource = StringResource(2131886288)

        /**
         * Declared among a- names rather than with the other pref_ handles. Its position only sets
         * when it is built during object initialization, not how it is reached.
         */
        public val pref_ai_upscaling: StringResource = StringResource(2131887337)

        public val pref_ai_upscaling_summary: StringResource = StringResource(2131887338)

        public val auto_update_restrictions: StringResource = StringResource(2131886315)

        public val auto_webtoon_mode: StringResource = StringResource(2131886316)

        public val auto_webtoon_mode_summary: StringResource = StringResource(2131886317)

        /**
         * Start of the biometric_lock_ handles. action_edit_biometric_lock_times, the weekday
         * names further down and plurals.num_lock_times are separate members, so changing one of
         * these texts leaves the others as they are.
         */
        public val biometric_lock_days: StringResource = StringResource(2131886347)

        public val biometric_lock_days_summary: StringResource = StringResource(2131886348)

        public val biometric_lock_time_conflicts: StringResource = StringResource(2131886351)

        public val biometric_lock_times: StringResource = StringResource(2131886352)

        public val biometric_lock_times_empty: StringResource = StringResource(2131886353)

        /**
         * Uses the ehentai_ prefix, while most related handles use eh_ (eh_image_quality,
         * eh_settings_, eh_boost_), so a search by one prefix misses the other.
         */
        public val ehentai_prefs_account_settings: StringResource = StringResource(2131886609)

        public val changelog_version: StringResource = StringResource(2131886384)

        /**
         * Title handle whose longer text lives in custom_igneous_cookie_message. The two are
         * resolved independently of each other.
         */
        public val custom_igneous_cookie: StringResource = StringResource(2131886475)

        public val custom_igneous_cookie_message: StringResource = StringResource(2131886476)

        /**
         * Paired with data_saver_stop_exclude by name only: one handle for adding an exclusion and
         * one for removing it, each resolved on its own.
         */
        public val data_saver_exclude: StringResource = StringResource(2131886480)

        public val data_saver_stop_exclude: StringResource = StringResource(2131886489)

        /**
         * delete_tag and delete_time_range each have a matching _confirmation handle declared
         * right after them. The pairing is by name, and a new deletable kind follows the same
         * two-member pattern.
         */
        public val delete_tag: StringResource = StringResource(2131886520)

        public val delete_tag_confirmation: StringResource = StringResource(2131886521)

        public val delete_time_range: StringResource = StringResource(2131886522)

        public val delete_time_range_confirmation: StringResource = StringResource(2131886523)

        /**
         * This handle and its _summary are split by enable_exhentai. Declaration order here means
         * nothing beyond construction order, so the pair is still matched by name.
         */
        public val disable_favorites_uploading: StringResource = StringResource(2131886530)

        public val enable_exhentai: StringResource = StringResource(2131886613)

        public val disable_favorites_uploading_summary: StringResource = StringResource(2131886531)

        public val enable_source_blacklist: StringResource = StringResource(2131886614)

        public val enable_source_blacklist_summary: StringResource = StringResource(2131886615)

        /**
         * One setting with three handles (title, _message and _subtitle). encryption_type follows,
         * and its choices aes_128, aes_256 and standard_zip_encryption are declared elsewhere in
         * this object.
         */
        public val encrypt_database: StringResource = StringResource(2131886617)

        public val encrypt_database_message: StringResource = StringResource(2131886618)

        public val encrypt_database_subtitle: StringResource = StringResource(2131886619)

        public val encryption_type: StringResource = StringResource(2131886620)

        public val frong_page_categories: StringResource = StringResource(2131886774)

        public val fromt_page_categories_summary: StringResource = StringResource(2131886773)

        /**
         * A title and summary pair under the pref_ prefix, apart from the eh_ group that sits
         * below it.
         */
        public val pref_enhanced_e_hentai_view: StringResource = StringResource(2131887437)

        public val pref_enhanced_e_hentai_view_summary: StringResource = StringResource(2131887438)

        public val ignore_sync_errors: StringResource = StringResource(2131886813)

        public val ignore_sync_errors_summary: StringResource = StringResource(2131886814)

        /**
         * Heading of the eh_image_quality_ group: five handles named by number (780, 980, 1280,
         * 1600, 2400), one named auto and one summary. The integer passed to each constructor does
         * not rise with the number in its name, so neither can be derived from the other, and a
         * list of these choices has to name every member.
         */
        public val eh_image_quality: StringResource = StringResource(2131886592)

        public val eh_image_quality_780: StringResource = StringResource(2131886596)

        public val eh_image_quality_980: StringResource = StringResource(2131886597)

        public val eh_image_quality_1280: StringResource = StringResource(2131886593)

        public val eh_image_quality_1600: StringResource = StringResource(2131886594)

        public val eh_image_quality_2400: StringResource = StringResource(2131886595)

        public val eh_image_quality_auto: StringResource = StringResource(2131886598)

        public val eh_image_quality_summary: StringResource = StringResource(2131886599)

        public val pref_category_mangadex: StringResource = StringResource(2131887371)

        /**
         * Heading of a two-state label set with use_original_images_off and
         * use_original_images_on, each its own handle rather than one text formatted with a flag.
         */
        public val use_original_images: StringResource = StringResource(2131887991)

        public val use_original_images_off: StringResource = StringResource(2131887992)

        public val use_original_images_on: StringResource = StringResource(2131887993)

        public val language_filtering: StringResource = StringResource(2131886909)

        public val language_filtering_summary: StringResource = StringResource(2131886910)

        /**
         * force_sync_state_reset and its summary sit here, while sync_state_reset is declared
         * further down among the sync_on_ handles.
         */
        public val force_sync_state_reset: StringResource = StringResource(2131886769)

        public val force_sync_state_reset_summary: StringResource = StringResource(2131886770)

        public val action_clean_titles: StringResource = StringResource(2131886121)

        /**
         * gallery_update_checker and the gallery_updater_ handles form one group.
         * show_updater_statistics further down has a different prefix, and
         * gallery_updater_statistics_collection is a separate handle from
         * gallery_updater_statistics, not a form of it.
         */
        public val gallery_update_checker: StringResource = StringResource(2131886784)

        public val gallery_updater_not_ran_yet: StringResource = StringResource(2131886785)

        public val gallery_updater_stats_text: StringResource = StringResource(2131886788)

        public val gallery_updater_stats_time: StringResource = StringResource(2131886789)

        public val gallery_updater_statistics: StringResource = StringResource(2131886786)

        public val gallery_updater_statistics_collection: StringResource = StringResource(2131886787)

        /**
         * Title and summary pair for one entry; the summary is the next member and is matched by
         * name.
         */
        public val open_debug_menu: StringResource = StringResource(2131887300)

        public val open_debug_menu_summary: StringResource = StringResource(2131887301)

        /**
         * Related to the archive password handles further down (set_cbz_zip_password,
         * cbz_archive_password, delete_cbz_archive_password), which are separate members with
         * their own texts.
         */
        public val password_protect_downloads: StringResource = StringResource(2131887315)

        public val password_protect_downloads_summary: StringResource = StringResource(2131887316)

        /**
         * One of the merge handles, which are scattered: merge_duplicate, entry_merged, merge,
         * failed_merge, merged_already, merge_settings and the merged_ error handles each appear
         * in different places.
         */
        public val merge_unknown_entry: StringResource = StringResource(2131887106)

        public val preserve_reading_position: StringResource = StringResource(2131887622)

        public val entry_merged: StringResource = StringResource(2131886625)

        public val filename: StringResource = StringResource(2131886748)

        public val merge_duplicate: StringResource = StringResource(2131887104)

        /**
         * please_login, recheck_login_status and requires_login sit together, while
         * alternative_login_page is declared near the top of the object.
         */
        public val please_login: StringResource = StringResource(2131887327)

        public val recheck_login_status: StringResource = StringResource(2131887680)

        public val requires_login: StringResource = StringResource(2131887706)

        /**
         * save_search_ group plus saved_searches. save_search_invalid and save_search_invalid_name
         * are distinct handles, one for each failure case.
         */
        public val save_search: StringResource = StringResource(2131887728)

        public val save_search_delete: StringResource = StringResource(2131887729)

        public val save_search_delete_message: StringResource = StringResource(2131887730)

        public val save_search_hint: StringResource = StringResource(2131887733)

        public val save_search_invalid: StringResource = StringResource(2131887734)

        public val save_search_invalid_name: StringResource = StringResource(2131887735)

        public val saved_searches: StringResource = StringResource(2131887736)

        /**
         * settings_profile_note and its _message are two members resolved independently.
         */
        public val settings_profile_note: StringResource = StringResource(2131887766)

          public val settings_profile_note_message: StringResource = StringResource(2131887767)

        /**
         * The eh_settings_ handles are split: upload progress and success are here, while
         * configuration_failed, its _message and out_of_slots_error are declared further down, the
         * message far from its title.
         */
        public val eh_settings_successfully_uploaded: StringResource = StringResource(2131886606)

        public val eh_settings_uploading_to_server: StringResource = StringResource(2131886607)

        public val eh_settings_uploading_to_server_message: StringResource = StringResource(2131886608)

        /**
         * Related to favorites_sync_notes and favorites_sync_notes_message further down; all three
         * are plain handles with no shared value.
         */
        public val show_favorite_sync_notes: StringResource = StringResource(2131887773)

        public val show_favorite_sync_notes_summary: StringResource = StringResource(2131887774)

        /**
         * Its two options are numbered rather than named, so the number in each name is the only
         * link to a choice. A third option would need a new val here.
         */
        public val show_japanese_titles: StringResource = StringResource(2131887776)

        public val show_japanese_titles_option_1: StringResource = StringResource(2131887777)

        public val show_japanese_titles_option_2: StringResource = StringResource(2131887778)

        public val skip_page_restyling: StringResource = StringResource(2131887786)

        /**
         * Title and summary pair; as elsewhere, the summary is found by appending _summary to the
         * exact name.
         */
        public val skip_queue_on_retry: StringResource = StringResource(2131887788)

        public val skip_queue_on_retry_summary: StringResource = StringResource(2131887789)

        public val standard_zip_encryption: StringResource = StringResource(2131887817)

        /**
         * The sync_on_ handles name four trigger points (app resume, app start, chapter open,
         * chapter read), and each is a separate member.
         */
        public val sync_on_app_resume: StringResource = StringResource(2131887839)

        public val sync_on_app_start: StringResource = StringResource(2131887840)

        public val sync_on_chapter_open: StringResource = StringResource(2131887841)

        public val sync_on_chapter_read: StringResource = StringResource(2131887842)

        public val sync_library: StringResource = StringResource(2131887838)

        public val sync_state_reset: StringResource = StringResource(2131887843)

        /**
         * The tag_filtering_ handles pair a title with _error and _summary members, but the title
         * spells threshold differently from its two companions, so each must be referenced exactly
         * as declared; the tag_watching_ trio below follows one spelling.
         */
        public val tag_filtering_threshold: StringResource = StringResource(2131887849)

        public val tag_filtering_threshhold_error: StringResource = StringResource(2131887847)

        public val tag_filtering_threshhold_summary: StringResource = StringResource(2131887848)

        public val tag_watching_threshhold: StringResource = StringResource(2131887851)

        public val tag_watching_threshhold_error: StringResource = StringResource(2131887852)

        public val tag_watching_threshhold_summary: StringResource = StringResource(2131887853)

        /**
         * Heading of an interval choice set: seven handles named by hours (1, 2, 3, 6, 12, 24,
         * 48), one named never and two summaries numbered _1 and _2. Declaration order runs 1, 2,
         * 3, 6, 12, 24, 48, never, which is not the order of the constructor integers, so a choice
         * list has to name each member.
         */
        public val time_between_batches: StringResource = StringResource(2131887882)

        public val time_between_batches_1_hour: StringResource = StringResource(2131887884)

        public val time_between_batches_2_hours: StringResource = StringResource(2131887886)

        public val time_between_batches_3_hours: StringResource = StringResource(2131887887)

        public val time_between_batches_6_hours: StringResource = StringResource(2131887889)

        public val time_between_batches_12_hours: StringResource = StringResource(2131887883)

        public val time_between_batches_24_hours: StringResource = StringResource(2131887885)

        public val time_between_batches_48_hours: StringResource = StringResource(2131887888)

        public val time_between_batches_never: StringResource = StringResource(2131887890)

        public val time_between_batches_summary_1: StringResource = StringResource(2131887891)

        public val time_between_batches_summary_2: StringResource = StringResource(2131887892)

        public val toggle_delegated_sources: StringResource = StringResource(2131887895)

        public val toggle_delegated_sources_summary: StringResource = StringResource(2131887896)

        public val toggle_expand_search_filters: StringResource = StringResource(2131887897)

        /**
         * set_cbz_zip_password, cbz_archive_password and delete_cbz_archive_password are three
         * separate handles for the same password and share nothing but their names.
         */
        public val set_cbz_zip_password: StringResource = StringResource(2131887764)

        public val cbz_archive_password: StringResource = StringResource(2131886378)

        public val delete_cbz_archive_password: StringResource = StringResource(2131886514)

        public val show_updater_statistics: StringResource = StringResource(2131887780)

        public val tag_sorting: StringResource = StringResource(2131887850)

        public val tap_scroll_page: StringResource = StringResource(2131887854)

        public val tap_scroll_page_summary: StringResource = StringResource(2131887855)

        public val reader_bottom_buttons: StringResource = StringResource(2131887645)

        public val reader_bottom_buttons_summary: StringResource = StringResource(2131887646)

        /**
         * Same layout as show_japanese_titles: a title, two numbered options and a summary.
         */
        public val use_hentai_at_home: StringResource = StringResource(2131887985)

        public val use_hentai_at_home_option_1: StringResource = StringResource(2131887986)

        public val use_hentai_at_home_option_2: StringResource = StringResource(2131887987)

        public val use_hentai_at_home_summary: StringResource = StringResource(2131887988)

        /**
         * The watched_ handles include watched_tags_exh as a variant of watched_tags, a separate
         * member rather than a format of the same text.
         */
        public val watched_list_default: StringResource = StringResource(2131888007)

        public val watched_list_state_summary: StringResource = StringResource(2131888008)

        public val watched_tags: StringResource = StringResource(2131888009)

        public val watched_tags_exh: StringResource = StringResource(2131888010)

        public val watched_tags_summary: StringResource = StringResource(2131888011)

        public val custom_entry_info: StringResource = StringResource(2131886473)

        /**
         * automatic_search_error, could_not_find_entry and automatic_can_still_switch are separate
         * messages; the caller picks the one that fits the outcome.
         */
        public val automatic_search_error: StringResource = StringResource(2131886321)

        public val could_not_find_entry: StringResource = StringResource(2131886461)

        public val automatic_can_still_switch: StringResource = StringResource(2131886319)

        public val automatic_orientation: StringResource = StringResource(2131886320)

        /**
         * Double-page actions come in first, second and combined forms for save, share and copy
         * (the action_copy_ handles are declared further down). Set-cover has only first and
         * second, so a loop over all three forms would find no combined cover handle.
         */
        public val action_save_combined_page: StringResource = StringResource(2131886215)

        public val action_save_first_page: StringResource = StringResource(2131886216)

        public val action_save_second_page: StringResource = StringResource(2131886217)

        public val action_share_combined_page: StringResource = StringResource(2131886229)

        public val action_set_first_page_cover: StringResource = StringResource(2131886224)

        public val action_set_second_page_cover: StringResource = StringResource(2131886226)

        public val action_share_first_page: StringResource = StringResource(2131886230)

        public val action_share_second_page: StringResource = StringResource(2131886231)

        /**
         * double_pages, invert_double_pages, shift_double_pages, single_page and page_layout
         * relate to one another by name only and are spread through the object.
         */
        public val double_pages: StringResource = StringResource(2131886535)

        public val action_edit_biometric_lock_times: StringResource = StringResource(2131886153)

        public val invert_double_pages: StringResource = StringResource(2131886847)

        public val pref_sync_interval: StringResource = StringResource(2131887587)

        public val pref_sync_service: StringResource = StringResource(2131887593)

        /**
         * eh_boost_ group: status handles (boosted, downloaded, downloading, errored, invalid,
         * invalid_loader) plus help and help_message, each a separate member.
         */
        public val eh_boost_boosted: StringResource = StringResource(2131886583)

        public val eh_boost_invalid_loader: StringResource = StringResource(2131886584)

        public val eh_boost_page: StringResource = StringResource(2131886585)

        public val eh_boost_page_downloaded: StringResource = StringResource(2131886586)

        public val eh_boost_page_downloading: StringResource = StringResource(2131886587)

        public val eh_boost_page_errored: StringResource = StringResource(2131886588)

        public val eh_boost_page_help: StringResource = StringResource(2131886589)

        public val eh_boost_page_help_message: StringResource = StringResource(2131886590)

        public val eh_boost_page_invalid: StringResource = StringResource(2131886591)

        /**
         * Autoscroll handles: freq_invalid, help and help_message, with eh_auto_webtoon_snack
         * declared between them.
         */
        public val eh_autoscroll_freq_invalid: StringResource = StringResource(2131886574)

        public val eh_auto_webtoon_snack: StringResource = StringResource(2131886572)

        public val eh_autoscroll: StringResource = StringResource(2131886573)

        public val eh_autoscroll_help: StringResource = StringResource(2131886575)

        public val eh_autoscroll_help_message: StringResource = StringResource(2131886576)

        public val eh_retry_all: StringResource = StringResource(2131886600)

        public val eh_retry_all_help: StringResource = StringResource(2131886601)

        public val eh_retry_all_help_message: StringResource = StringResource(2131886602)

        /**
         * Heading of the center margin choices (none, double_page, wide_page,
         * double_and_wide_page). pref_center_margin and pref_center_margin_summary are declared
         * further down as separate members.
         */
        public val center_margin: StringResource = StringResource(2131886379)

        public val center_margin_none: StringResource = StringResource(2131886382)

        public val center_margin_double_page: StringResource = StringResource(2131886381)

        public val center_margin_wide_page: StringResource = StringResource(2131886383)

        public val center_margin_double_and_wide_page: StringResource = StringResource(2131886380)

        /**
         * The summary is declared before its title, which changes only construction order. The
         * three archive_mode_ handles below are the choice labels.
         */
        public val pref_archive_reader_mode_summary: StringResource = StringResource(2131887346)

        public val pref_archive_reader_mode: StringResource = StringResource(2131887345)

        public val archive_mode_cache_to_disk: StringResource = StringResource(2131886303)

        public val archive_mode_load_from_file: StringResource = StringResource(2131886304)

        public val archive_mode_load_into_memory: StringResource = StringResource(2131886305)

        /**
         * Migration action labels: action_skip_entry, action_search_manually, action_copy_now,
         * action_edit_info and action_migrate_now, with entry_type_manga between them.
         */
        public val action_skip_entry: StringResource = StringResource(2131886235)

        public val action_search_manually: StringResource = StringResource(2131886220)

        public val action_copy_now: StringResource = StringResource(2131886127)

        public val action_edit_info: StringResource = StringResource(2131886156)

        public val entry_type_manga: StringResource = StringResource(2131886628)

        public val action_migrate_now: StringResource = StringResource(2131886180)

        public val pref_category_all_sources: StringResource = StringResource(2131887358)

        /**
         * Declared far above its title pref_atmospheric_audio, which appears near the end of the
         * object; the two are matched only by name.
         */
        public val pref_atmospheric_audio_summary: StringResource = StringResource(2131887348)

        public val eh_settings_configuration_failed: StringResource = StringResource(2131886603)

        public val eh_settings_out_of_slots_error: StringResource = StringResource(2131886605)

        /**
         * put_recommends_in_overflow has its summary much further down, while
         * put_merge_in_overflow has its summary right after it.
         */
        public val put_recommends_in_overflow: StringResource = StringResource(2131887628)

        public val put_merge_in_overflow: StringResource = StringResource(2131887626)

        public val put_merge_in_overflow_summary: StringResource = StringResource(2131887627)

        /**
         * Plain heading; plurals.row_count is the separate count-driven text.
         */
        public val pref_previews_row_count: StringResource = StringResource(2131887526)

        public val pref_category_navbar: StringResource = StringResource(2131887372)

        public val pref_hide_updates_button: StringResource = StringResource(2131887467)

        public val pref_hide_history_button: StringResource = StringResource(2131887463)

        /**
         * Group-update choices: this heading plus _global and _all here, and _all_but_ungrouped
         * declared further down.
         */
        public val library_group_updates: StringResource = StringResource(2131886926)

        public val library_group_updates_global: StringResource = StringResource(2131886929)

        public val library_group_updates_all: StringResource = StringResource(2131886927)

        /**
         * Interval labels named by duration (30 minutes, 1 hour, 3 hours); they share no members
         * with the time_between_batches_ set.
         */
        public val update_30min: StringResource = StringResource(2131887951)

        public val update_1hour: StringResource = StringResource(2131887949)

        public val update_3hour: StringResource = StringResource(2131887952)

        /**
         * pref_feed_position has its summary, spelled with the _summery suffix, further down.
         * pref_hide_feed has none.
         */
        public val pref_hide_feed: StringResource = StringResource(2131887462)

        public val pref_feed_position: StringResource = StringResource(2131887439)

        /**
         * The source and local-source preference summaries here use the _summery suffix, so a
         * lookup that appends _summary will not find them.
         */
        public val pref_source_source_filtering: StringResource = StringResource(2131887577)

        public val pref_source_source_filtering_summery: StringResource = StringResource(2131887578)

        public val pref_source_navigation: StringResource = StringResource(2131887575)

        public val pref_local_source_hidden_folders: StringResource = StringResource(2131887502)

        public val pref_local_source_hidden_folders_summery: StringResource = StringResource(2131887503)

        public val label_triggers: StringResource = StringResource(2131886901)

        /**
         * Sync-now handles are split: the group title is here, while pref_sync_now and
         * pref_sync_now_subtitle come later.
         */
        public val pref_sync_now_group_title: StringResource = StringResource(2131887589)

        /**
         * Its companion pref_purge_confirmation_message is declared further down, apart from this
         * title.
         */
        public val pref_purge_confirmation_title: StringResource = StringResource(2131887528)

        public val pref_sync_options: StringResource = StringResource(2131887591)

        public val pref_sync_options_summ: StringResource = StringResource(2131887592)

        /**
         * Weekday names, sunday through saturday except tuesday, which is declared separately
         * further down; code that needs all seven must include that member too.
         */
        public val sunday: StringResource = StringResource(2131887828)

        public val monday: StringResource = StringResource(2131887159)

        public val wednesday: StringResource = StringResource(2131888016)

        public val thursday: StringResource = StringResource(2131887881)

        public val friday: StringResource = StringResource(2131886772)

        public val saturday: StringResource = StringResource(2131887726)

        /**
         * Seekbar preferences: the titles are here, while the summaries for the left-handed and
         * forced-horizontal options appear later.
         */
        public val pref_show_vert_seekbar_landscape: StringResource = StringResource(2131887561)

        public val pref_show_vert_seekbar_landscape_summary: StringResource = StringResource(2131887562)

        public val pref_left_handed_vertical_seekbar: StringResource = StringResource(2131887483)

        public val pref_smooth_scroll: StringResource = StringResource(2131887573)

        public val pref_force_horz_seekbar: StringResource = StringResource(2131887451)

        public val share_pages_info: StringResource = StringResource(2131887769)

        public val page_layout: StringResource = StringResource(2131887306)

        public val shift_double_pages: StringResource = StringResource(2131887770)

        public val single_page: StringResource = StringResource(2131887785)

        public val pref_center_margin: StringResource = StringResource(2131887380)

        /**
         * A single label; the many favorites_sync_ handles further down are separate members.
         */
        public val favorites_sync: StringResource = StringResource(2131886695)

        public val eh_settings_configuration_failed_message: StringResource = StringResource(2131886604)

        public val pref_category_eh: StringResource = StringResource(2131887364)

        public val pref_show_bottom_bar_labels: StringResource = StringResource(2131887554)

        public val pref_sorting_settings: StringResource = StringResource(2131887574)

        public val put_recommends_in_overflow_summary: StringResource = StringResource(2131887629)

        public val library_group_updates_all_but_ungrouped: StringResource = StringResource(2131886928)

        public val pref_feed_position_summery: StringResource = StringResource(2131887440)

        public val pref_source_navigation_summery: StringResource = StringResource(2131887576)

        /**
         * sync_in_progress and last_synchronization are plain status texts, and any time or value
         * in them is supplied as a format argument.
         */
        public val sync_in_progress: StringResource = StringResource(2131887837)

        public val pref_sync_automatic_category: StringResource = StringResource(2131887584)

        public val last_synchronization: StringResource = StringResource(2131886915)

        public val pref_sync_now: StringResource = StringResource(2131887588)

        public val pref_sync_now_subtitle: StringResource = StringResource(2131887590)

        public val pref_sync_service_category: StringResource = StringResource(2131887594)

        public val pref_choose_what_to_sync: StringResource = StringResource(2131887384)

        public val pref_purge_confirmation_message: StringResource = StringResource(2131887527)

        /**
         * The one weekday not declared with the other six above.
         */
        public val tuesday: StringResource = StringResource(2131887933)

        public val pref_left_handed_vertical_seekbar_summary: StringResource = StringResource(2131887484)

        public val pref_force_horz_seekbar_summary: StringResource = StringResource(2131887452)

        public val pref_center_margin_summary: StringResource = StringResource(2131887381)

        /**
         * Crop-border variants; pref_crop_borders_pager is declared further down.
         */
        public val pref_crop_borders_continuous_vertical: StringResource = StringResource(2131887400)

        public val pref_crop_borders_webtoon: StringResource = StringResource(2131887402)

        public val az_recommends: StringResource = StringResource(2131886324)

        public val merge: StringResource = StringResource(2131887103)

        init {
            StringResource(2131887107)
        }

        public val failed_merge: StringResource = StringResource(2131886691)

        public val merged_already: StringResource = StringResource(2131887108)

        /**
         * add_tag and add_tags (further down) are distinct members with similar names; choose by
         * exact name.
         */
        public val add_tag: StringResource = StringResource(2131886271)

        /**
         * Edit-info hint handles: title_hint, description_hint, author_hint, artist_hint and,
         * further down, thumbnail_url_hint.
         */
        public val reset_info: StringResource = StringResource(2131887707)

        public val title_hint: StringResource = StringResource(2131887894)

        public val description_hint: StringResource = StringResource(2131886525)

        public val author_hint: StringResource = StringResource(2131886313)

        public val artist_hint: StringResource = StringResource(2131886310)

        public val find_in_another_source: StringResource = StringResource(2131886756)

        public val searching_source: StringResource = StringResource(2131887750)

        public val thumbnail_url_hint: StringResource = StringResource(2131887880)

        public val invalid_category_name: StringResource = StringResource(2131886844)

        public val no_source_categories: StringResource = StringResource(2131887247)

        /**
         * feed_ group with too_many_in_feed; feed_tab_empty is the separate text for the empty
         * case.
         */
        public val feed: StringResource = StringResource(2131886736)

        public val feed_delete: StringResource = StringResource(2131886738)

        public val too_many_in_feed: StringResource = StringResource(2131887901)

        public val feed_tab_empty: StringResource = StringResource(2131886739)

        public val feed_add: StringResource = StringResource(2131886737)

        public val pref_tag_sorting: StringResource = StringResource(2131887596)

        public val latest_: StringResource = StringResource(2131886919)

        public val no_valid_entry: StringResource = StringResource(2131887248)

        /**
         * Tag-editing messages: error_tag_exists, action_add_tags_message, action_edit_tags and
         * information_empty_tags for the empty case.
         */
        public val error_tag_exists: StringResource = StringResource(2131886641)

        public val action_add_tags_message: StringResource = StringResource(2131886113)

        public val action_edit_tags: StringResource = StringResource(2131886158)

        public val information_empty_tags: StringResource = StringResource(2131886828)

        public val ext_redundant: StringResource = StringResource(2131886676)

        public val redundant_extension_message: StringResource = StringResource(2131887681)

        init {
            StringResource(2131887824)
        }

        public val action_stop: StringResource = StringResource(2131886253)

        public val lewd: StringResource = StringResource(2131886923)

        /**
         * tracking_status, not_tracked and entry_not_tracked further down are separate members
         * with similar names.
         */
        public val tracking_status: StringResource = StringResource(2131887923)

        public val ungrouped: StringResource = StringResource(2131887935)

        public val not_tracked: StringResource = StringResource(2131887256)

        /**
         * Start of the favorites_sync handles, which continue in later runs. Steps such as
         * initializing, verifying_library, calculating_local_changes and complete, along with the
         * error variants, are all plain handles; none is a plural, so any count in their text is
         * filled as a format argument.
         */
        public val sync_favorites: StringResource = StringResource(2131887836)

        public val favorites_sync_error: StringResource = StringResource(2131886708)

        public val show_gallery: StringResource = StringResource(2131887775)

        public val favorites_sync_bad_library_state: StringResource = StringResource(2131886698)

        public val favorites_syncing: StringResource = StringResource(2131886734)

        public val favorites_sync_error_string: StringResource = StringResource(2131886709)

        public val favorites_sync_done_errors: StringResource = StringResource(2131886705)

        public val favorites_sync_gallery_multiple_categories_error: StringResource = StringResource(2131886715)

        public val favorites_sync_downloading: StringResource = StringResource(2131886707)

        public val favorites_sync_failed_to_featch: StringResource = StringResource(2131886713)

        public val favorites_sync_calculating_remote_changes: StringResource = StringResource(2131886700)

        public val favorites_sync_could_not_fetch: StringResource = StringResource(2131886704)

        public val favorites_sync_calculating_local_changes: StringResource = StringResource(2131886699)

        public val favorites_sync_syncing_category_names: StringResource = StringResource(2131886728)

        public val favorites_sync_cleaning_up: StringResource = StringResource(2131886701)

        public val favorites_sync_complete: StringResource = StringResource(2131886702)

        public val favorites_sync_ignoring_exception: StringResource = StringResource(2131886716)

        public val favorites_sync_sync_error: StringResource = StringResource(2131886727)

        public val favorites_sync_unknown_error: StringResource = StringResource(2131886731)

        public val favorites_sync_removing_galleries: StringResource = StringResource(2131886724)

        public val favorites_sync_unable_to_delete: StringResource = StringResource(2131886730)

        public val favorites_sync_done_errors_message: StringResource = StringResource(2131886706)

        public val favorites_sync_verifying_library: StringResource = StringResource(2131886732)

        public val favorites_sync_network_error: StringResource = StringResource(2131886718)

        /**
         * Copy forms of the double-page actions: second, first and combined, matching the save and
         * share sets above.
         */
        public val action_copy_second_page: StringResource = StringResource(2131886128)

        public val action_copy_first_page: StringResource = StringResource(2131886125)

        public val action_copy_combined_page: StringResource = StringResource(2131886124)

        public val pref_crop_borders_pager: StringResource = StringResource(2131887401)

        /**
         * The summary comes before its title, which is declared further down.
         */
        public val pref_tracker_resolve_using_source_metadata_summary: StringResource = StringResource(2131887598)

        /**
         * rec_ group: processing, collecting, initializing, no_results and the two error handles,
         * with rec_search_short among them.
         */
        public val rec_search_short: StringResource = StringResource(2131887677)

        public val rec_processing_state: StringResource = StringResource(2131887675)

        public val gallery_size: StringResource = StringResource(2131886783)

        public val aged: StringResource = StringResource(2131886277)

        public val entry_not_tracked: StringResource = StringResource(2131886626)

        public val page_count: StringResource = StringResource(2131887304)

        public val total_favorites: StringResource = StringResource(2131887904)

        public val short_title: StringResource = StringResource(2131887771)

        public val follow_status: StringResource = StringResource(2131886768)

        /**
         * External identifier labels: anilist_id, manga_updates_id, kitsu_id, mal_id and
         * anime_planet_id, spread over the next stretch of the object.
         */
        public val anilist_id: StringResource = StringResource(2131886292)

        public val add_tags: StringResource = StringResource(2131886272)

        public val favorites_sync_adding_to_remote: StringResource = StringResource(2131886697)

        public val media_id: StringResource = StringResource(2131887102)

        public val thumbnail_image_file_type: StringResource = StringResource(2131887878)

        public val manga_updates_id: StringResource = StringResource(2131887067)

        public val translated: StringResource = StringResource(2131887932)

        public val author: StringResource = StringResource(2131886312)

        public val japanese_title: StringResource = StringResource(2131886851)

        public val english_title: StringResource = StringResource(2131886621)

        /**
         * uploader_capital and uploader are separate handles that differ by name only.
         */
        public val uploader_capital: StringResource = StringResource(2131887976)

        public val uploader: StringResource = StringResource(2131887975)

        public val rating_string: StringResource = StringResource(2131887644)

        public val parodies: StringResource = StringResource(2131887313)

        public val kitsu_id: StringResource = StringResource(2131886853)

        public val pref_tracker_resolve_using_source_metadata: StringResource = StringResource(2131887597)

        public val select_tracker: StringResource = StringResource(2131887760)

        public val rec_common_recommendations: StringResource = StringResource(2131887667)

        public val rec_no_results: StringResource = StringResource(2131887674)

        public val rec_error_title: StringResource = StringResource(2131887669)

        public val rec_error_string: StringResource = StringResource(2131887668)

        public val rec_collecting: StringResource = StringResource(2131887666)

        public val rec_initializing: StringResource = StringResource(2131887673)

        public val parent: StringResource = StringResource(2131887311)

        public val visible: StringResource = StringResource(2131888006)

        public val language: StringResource = StringResource(2131886908)

        public val average_rating: StringResource = StringResource(2131886323)

        public val last_update_check: StringResource = StringResource(2131886916)

        public val path: StringResource = StringResource(2131887318)

        public val artist: StringResource = StringResource(2131886308)

        public val group: StringResource = StringResource(2131886801)

        public val cover_image_file_type: StringResource = StringResource(2131886463)

        public val url: StringResource = StringResource(2131887977)

        public val last_chapter_number: StringResource = StringResource(2131886913)

        public val mal_id: StringResource = StringResource(2131887051)

        public val anime_planet_id: StringResource = StringResource(2131886293)

        public val merge_settings: StringResource = StringResource(2131887105)

        public val collection: StringResource = StringResource(2131886423)

        public val characters: StringResource = StringResource(2131886405)

        /**
         * favorites_sync_reset_message sits here, while its title favorites_sync_reset is declared
         * further down.
         */
        public val favorites_sync_initializing: StringResource = StringResource(2131886717)

        public val favorites_sync_reset_message: StringResource = StringResource(2131886726)

        /**
         * batch_add_ and eh_batch_add_ handles are mixed together; the log-message variants appear
         * later, next to the gallery_adder_ group.
         */
        public val batch_add_ok: StringResource = StringResource(2131886340)

        public val batch_add_error: StringResource = StringResource(2131886336)

        public val favorites_sync_notes_message: StringResource = StringResource(2131886720)

        public val eh_batch_add_description: StringResource = StringResource(2131886580)

        public val favorites_sync_remove_from_local: StringResource = StringResource(2131886723)

        public val favorites_sync_add_to_local: StringResource = StringResource(2131886696)

        public val favorites_sync_remote_not_exist: StringResource = StringResource(2131886722)

        public val favorites_sync_failed_to_add_to_local: StringResource = StringResource(2131886710)

        public val favorites_sync_conformation_message: StringResource = StringResource(2131886703)

        public val favorites_sync_reset: StringResource = StringResource(2131886725)

        public val batch_add_no_valid_galleries_message: StringResource = StringResource(2131886338)

        public val batch_add: StringResource = StringResource(2131886335)

        public val favorites_sync_unable_to_add_to_remote: StringResource = StringResource(2131886729)

        public val eh_batch_add_title: StringResource = StringResource(2131886582)

        public val eh_batch_add_button: StringResource = StringResource(2131886579)

        public val eh_batch_add_adding_galleries: StringResource = StringResource(2131886578)

        public val batch_add_no_valid_galleries: StringResource = StringResource(2131886337)

        public val favorites_sync_failed_to_add_to_local_unknown_type: StringResource = StringResource(2131886712)

        public val favorites_sync_gallery_in_multiple_categories: StringResource = StringResource(2131886714)

        public val favorites_sync_processing_throttle: StringResource = StringResource(2131886721)

        public val favorites_sync_notes: StringResource = StringResource(2131886719)

        public val eh_batch_add_finish: StringResource = StringResource(2131886581)

        public val favorites_sync_failed_to_add_to_local_error: StringResource = StringResource(2131886711)

        /**
         * First of the relation_ handles, which are spread from here to relation_doujinshi near
         * the dropbox group. There is one member per relation kind, so adding a kind means
         * declaring a new val.
         */
        public val relation_alternate_story: StringResource = StringResource(2131887683)

        public val similar_titles: StringResource = StringResource(2131887784)

        /**
         * The mangadex_ handles mix titles and summaries, and each summary is declared well after
         * its title.
         */
        public val mangadex_preffered_source: StringResource = StringResource(2131887070)

        public val mangadex_sync_follows_to_library: StringResource = StringResource(2131887074)

        public val mangadex_push_favorites_to_mangadex: StringResource = StringResource(2131887072)

        public val similar: StringResource = StringResource(2131887783)

        public val relation_same_franchise: StringResource = StringResource(2131887692)

        /**
         * Plain counterpart to the count-driven humanize_ plurals; it takes no quantity.
         */
        public val humanize_fallback: StringResource = StringResource(2131886809)

        public val random: StringResource = StringResource(2131887630)

        public val western: StringResource = StringResource(2131888017)

        public val could_not_open_entry: StringResource = StringResource(2131886462)

        public val relation_based_on: StringResource = StringResource(2131887685)

        public val relation_adapted_from: StringResource = StringResource(2131887682)

        /**
         * One of the category labels (game_cg, western, artist_cg, misc, image_set, cosplay,
         * doujinshi, non_h, asian_porn), which are scattered and tied together only by use.
         */
        public val game_cg: StringResource = StringResource(2131886790)

        public val total_ratings: StringResource = StringResource(2131887905)

        /**
         * Counterpart to the dedupe_ choices further down (priority, highest_chapter,
         * most_chapters).
         */
        public val no_dedupe: StringResource = StringResource(2131887238)

        public val mangadex_add_to_follows: StringResource = StringResource(2131887068)

        public val mangadex_preffered_source_summary: StringResource = StringResource(2131887071)

        public val mangadex_sync_follows_to_library_summary: StringResource = StringResource(2131887075)

        public val mangadex_follows: StringResource = StringResource(2131887069)

        public val alt_titles: StringResource = StringResource(2131886287)

        public val community_recommendations: StringResource = StringResource(2131886446)

        public val relation_similar: StringResource = StringResource(2131887697)

        public val relation_shared_universe: StringResource = StringResource(2131887695)

        public val relation_colored: StringResource = StringResource(2131887686)

        public val include_all_read_entries: StringResource = StringResource(2131886819)

        public val error_with_reason: StringResource = StringResource(2131886645)

        public val launching_app: StringResource = StringResource(2131886920)

        public val page_preview_page_go_to: StringResource = StringResource(2131887308)

        public val artist_cg: StringResource = StringResource(2131886309)

        public val genre: StringResource = StringResource(2131886795)

        /**
         * merged_ error handles: toggle-download, references-invalid and chapter-updates, each a
         * separate member.
         */
        public val merged_toggle_download_chapters_error: StringResource = StringResource(2131887111)

        public val merged_references_invalid: StringResource = StringResource(2131887110)

        public val dedupe_priority: StringResource = StringResource(2131886503)

        public val dedupe_highest_chapter: StringResource = StringResource(2131886501)

        public val dedupe_most_chapters: StringResource = StringResource(2131886502)

        public val relation_preserialization: StringResource = StringResource(2131887691)

        public val merged_chapter_updates_error: StringResource = StringResource(2131887109)

        public val ignore_non_library_entries: StringResource = StringResource(2131886812)

        public val md_follows_unfollowed: StringResource = StringResource(2131887101)

        public val loading_entry: StringResource = StringResource(2131886945)

        public val page_previews: StringResource = StringResource(2131887309)

        public val misc: StringResource = StringResource(2131887157)

        public val alt_title: StringResource = StringResource(2131886286)

        public val relation_side_story: StringResource = StringResource(2131887696)

        public val relation_main_story: StringResource = StringResource(2131887688)

        public val relation_monochrome: StringResource = StringResource(2131887689)

        public val relation_sequel: StringResource = StringResource(2131887693)

        public val relation_prequel: StringResource = StringResource(2131887690)

        public val relation_alternate_version: StringResource = StringResource(2131887684)

        public val relation_serialization: StringResource = StringResource(2131887694)

        /**
         * Log-message handles for batch add: summary, success, unknown type and unknown source.
         */
        public val batch_add_summary: StringResource = StringResource(2131886342)

        public val batch_add_success_log_message: StringResource = StringResource(2131886341)

        public val batch_add_unknown_type_log_message: StringResource = StringResource(2131886344)

        public val batch_add_unknown_source_log_message: StringResource = StringResource(2131886343)

        /**
         * gallery_adder_ group: eight error and progress texts, one for each failure or step case.
         */
        public val gallery_adder_importing_gallery: StringResource = StringResource(2131886778)

        public val gallery_adder_source_uri_must_match: StringResource = StringResource(2131886779)

        public val gallery_adder_uri_map_to_gallery_error: StringResource = StringResource(2131886782)

        public val gallery_adder_uri_map_to_chapter_error: StringResource = StringResource(2131886781)

        public val gallery_adder_uri_clean_error: StringResource = StringResource(2131886780)

        public val gallery_adder_chapter_fetch_error: StringResource = StringResource(2131886775)

        public val gallery_adder_could_not_add_gallery: StringResource = StringResource(2131886776)

        public val gallery_adder_could_not_identify_chapter: StringResource = StringResource(2131886777)

        init {
            StringResource(2131887161)
        }

        public val pref_clear_page_preview_cache: StringResource = StringResource(2131887390)

        public val image_set: StringResource = StringResource(2131886815)

        public val cosplay: StringResource = StringResource(2131886460)

        public val token: StringResource = StringResource(2131887900)

        public val thumbnail_url: StringResource = StringResource(2131887879)

        public val date_posted: StringResource = StringResource(2131886494)

        public val mangadex_push_favorites_to_mangadex_summary: StringResource = StringResource(2131887073)

        public val relation_spin_off: StringResource = StringResource(2131887698)

        public val doujinshi: StringResource = StringResource(2131886539)

        public val non_h: StringResource = StringResource(2131887249)

        public val asian_porn: StringResource = StringResource(2131886311)

        public val id: StringResource = StringResource(2131886811)

        public val is_exhentai_gallery: StringResource = StringResource(2131886848)

        public val relation_doujinshi: StringResource = StringResource(2131887687)

        /**
         * The description uses the _desc suffix instead of _summary.
         */
        public val pref_include_chapter_url_hash: StringResource = StringResource(2131887473)

        public val pref_include_chapter_url_hash_desc: StringResource = StringResource(2131887474)

        /**
         * dropbox_ and pref_dropbox_ handles: sign-in, manual token with summary, purge, and purge
         * results (purged, not found, error).
         */
        public val dropbox: StringResource = StringResource(2131886562)

        public val pref_dropbox_sign_in: StringResource = StringResource(2131887429)

        public val pref_dropbox_manual_token: StringResource = StringResource(2131887426)

        public val pref_dropbox_manual_token_summ: StringResource = StringResource(2131887427)

        public val pref_dropbox_purge_sync_data: StringResource = StringResource(2131887428)

        public val dropbox_sync_data_purged: StringResource = StringResource(2131886568)

        public val dropbox_sync_data_not_found: StringResource = StringResource(2131886566)

        public val dropbox_sync_data_purge_error: StringResource = StringResource(2131886567)

        public val dropbox_login_success: StringResource = StringResource(2131886564)

        public val dropbox_not_signed_in: StringResource = StringResource(2131886565)

        /**
         * WebDAV-style sync labels with url, username and password preference handles.
         */
        public val webdav: StringResource = StringResource(2131888012)

        public val nextcloud: StringResource = StringResource(2131887234)

        public val pref_webdav_url: StringResource = StringResource(2131887614)

        public val pref_webdav_username: StringResource = StringResource(2131887615)

        public val pref_webdav_password: StringResource = StringResource(2131887613)

        /**
         * Smart-category preferences with summaries, paired with label_hot and label_update_soon
         * below.
         */
        public val pref_smart_category_hot: StringResource = StringResource(2131887569)

        public val pref_smart_category_hot_summary: StringResource = StringResource(2131887570)

        public val pref_smart_category_update_soon: StringResource = StringResource(2131887571)

        public val pref_smart_category_update_soon_summary: StringResource = StringResource(2131887572)

        public val label_zendalio_features: StringResource = StringResource(2131886888)

        public val label_hot: StringResource = StringResource(2131886872)

        public val label_update_soon: StringResource = StringResource(2131886903)

        public val file_extension: StringResource = StringResource(2131886742)

        public val base_url: StringResource = StringResource(2131886334)

        public val final_chapter: StringResource = StringResource(2131886755)

        /**
         * reading_journey_ handles; streak has a separate _days member, and any numbers in these
         * texts are filled as format arguments.
         */
        public val reading_journey_title: StringResource = StringResource(2131887664)

        public val reading_journey_chapters_read: StringResource = StringResource(2131887660)

        public val reading_journey_time_read: StringResource = StringResource(2131887663)

        public val reading_journey_streak: StringResource = StringResource(2131887661)

        public val reading_journey_streak_days: StringResource = StringResource(2131887662)

        /**
         * Statistics section labels; label_velocity_subtitle goes with label_reading_velocity.
         */
        public val label_streaks: StringResource = StringResource(2131886892)

        public val label_current_streak: StringResource = StringResource(2131886861)

        public val label_top_genres: StringResource = StringResource(2131886897)

        public val label_top_authors: StringResource = StringResource(2131886896)

        public val label_reading_time_patterns: StringResource = StringResource(2131886883)

        public val label_milestones: StringResource = StringResource(2131886877)

        public val label_reading_velocity: StringResource = StringResource(2131886884)

        public val label_velocity_subtitle: StringResource = StringResource(2131886905)

        public val action_share_wrapped: StringResource = StringResource(2131886232)

        public val action_image_search: StringResource = StringResource(2131886170)

        public val pref_atmospheric_audio: StringResource = StringResource(2131887347)

        /**
         * Title and summary pair, with the summary declared right after it.
         */
        public val pref_predictive_loading: StringResource = StringResource(2131887524)

        public val pref_predictive_loading_summary: StringResource = StringResource(2131887525)

        public val action_ai_fix: StringResource = StringResource(2131886114)

        public val vibe_searching: StringResource = StringResource(2131888003)

        public val pref_zen_mode: StringResource = StringResource(2131887618)

        public val label_ai_recommends: StringResource = StringResource(2131886856)

        /**
         * Sync conflict texts: title, message and one label for each side, local and remote.
         */
        public val sync_conflict_title: StringResource = StringResource(2131887834)

        public val sync_conflict_message: StringResource = StringResource(2131887832)

        public val sync_conflict_local: StringResource = StringResource(2131887831)

        public val sync_conflict_remote: StringResource = StringResource(2131887833)
    }
}
