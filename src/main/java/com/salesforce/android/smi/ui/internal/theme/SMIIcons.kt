/*
 * Supplies every Painter the chat UI draws for avatars, message status, actions, banners and file
 * types. Each property is an open composable getter, so a subclass can replace any single icon and
 * inherit the rest, and a painter is looked up on each read instead of being stored. The class is
 * abstract but declares no abstract members, so it is used through an anonymous or concrete
 * subclass.
 */
package com.salesforce.android.smi.ui.internal.theme

import R.b_2
import T.a_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import com.salesforce.android.smi.ui.R

/**
 * Painters for all icons used by the SMI UI.
 */
abstract class SMIIcons {

    // MARK: - Avatar Placeholders

    open val userAvatar: Painter
        /**
         * Each getter is composable because painterResource reads the current resources from
         * composition, so none of these properties can be read outside a composable function.
         */
        @Composable
        get() = painterResource(R.drawable.smi_avatar_user)
    open val botAvatar: Painter
        @Composable
        get() = painterResource(R.drawable.smi_avatar_bot)

    open val placeholderImage: Painter
        @Composable
        get() = painterResource(R.drawable.smi_image_icon)

    // MARK: - Message Status Icons

    open val statusSending: Painter
        @Composable
        get() = painterResource(R.drawable.smi_icon_sending)
    open val statusSent: Painter
        @Composable
        get() = painterResource(R.drawable.smi_icon_sent)
    open val statusRead: Painter
        @Composable
        get() = painterResource(R.drawable.smi_icon_read)
    /**
     * Each status icon is a separate property, so a subclass can restyle one state, such as
     * failed, while sending, sent and read keep their default drawables.
     */
    open val statusFailed: Painter
        @Composable
        get() = painterResource(R.drawable.smi_icon_failed)

    // MARK: - Chat Actions

    open val optionsMenu: Painter
        @Composable
        get() = painterResource(R.drawable.smi_options_menu_icon)
    /**
     * Unlike every other icon here, this one comes from a vector image rather than a drawable
     * resource, and rememberVectorPainter keeps the same painter across recompositions while that
     * vector stays the same.
     */
    open val arrowBack: Painter
        @Composable
        get() = rememberVectorPainter(a_2.a(b_2.a))

    // MARK: - Navigation Icons

    open val chevronEnd: Painter
        /**
         * Named for the end side, but it always loads the right chevron drawable; any mirroring
         * for right-to-left layouts depends on that resource, not on this getter.
         */
        @Composable
        get() = painterResource(R.drawable.smi_chevron_right)

    open val chevronDown: Painter
        @Composable
        get() = painterResource(R.drawable.smi_chevron_down)

    open val add: Painter
        @Composable
        get() = painterResource(R.drawable.smi_add)

    // MARK: - Cancel

    open val cancel: Painter
        @Composable
        get() = painterResource(R.drawable.smi_action_cancel)

    // MARK: - PreChat Receipt

    open val preChatCard: Painter
        @Composable
        get() = painterResource(R.drawable.smi_icon_pre_chat_receipt)

    // MARK: - Banner Icons

    open val bannerConnection: Painter
        @Composable
        get() = painterResource(R.drawable.smi_icon_offline)
    open val bannerBusinessHours: Painter
        @Composable
        get() = painterResource(R.drawable.smi_icon_clock)

    // MARK: - Action Icons

    open val send: Painter
        @Composable
        get() = painterResource(R.drawable.smi_action_send)

    open val file: Painter
        @Composable
        get() = painterResource(R.drawable.smi_action_attach_file)

    open val photo: Painter
        @Composable
        get() = painterResource(R.drawable.smi_action_attach_photo)

    open val camera: Painter
        @Composable
        get() = painterResource(R.drawable.smi_action_take_photo)

    open val form: Painter
        @Composable
        get() = painterResource(R.drawable.smi_icon_form)

    open val check: Painter
        @Composable
        get() = painterResource(R.drawable.smi_icon_check)

    open val error: Painter
        @Composable
        get() = painterResource(R.drawable.smi_icon_error)

    open val delete: Painter
        @Composable
        get() = painterResource(R.drawable.smi_action_delete)

    open val share: Painter
        @Composable
        get() = painterResource(R.drawable.smi_action_share)

    open val search: Painter
        @Composable
        get() = painterResource(R.drawable.smi_action_search)

    /**
     * Loads a separate drawable for a search that finds nothing, distinct from the search action
     * icon above.
     */
    open val noSearch: Painter
        @Composable
        get() = painterResource(R.drawable.smi_no_search_results)

    open val jumpTo: Painter
        @Composable
        get() = painterResource(R.drawable.smi_action_jump_to)

    open val scrollToBottom: Painter
        @Composable
        get() = painterResource(R.drawable.smi_action_scroll_to_bottom)

    open val download: Painter
        @Composable
        get() = painterResource(R.drawable.smi_action_download)

    // MARK: - File Type Icons

    open val fileCsv: Painter
        @Composable
        get() = painterResource(R.drawable.smi_icon_file_csv)

    open val fileExcel: Painter
        @Composable
        get() = painterResource(R.drawable.smi_icon_file_excel)

    open val fileTxt: Painter
        @Composable
        get() = painterResource(R.drawable.smi_icon_file_txt)

    open val fileWord: Painter
        @Composable
        get() = painterResource(R.drawable.smi_icon_file_word)

    /**
     * The file type icons cover only CSV, Excel, text, Word and XML; this class does not map file
     * types to icons and only exposes one painter per type.
     */
    open val fileXml: Painter
        @Composable
        get() = painterResource(R.drawable.smi_icon_file_xml)
}
