// Stand-in for the rich text editor's model (not served here): the state holds the edited text.
package com.mohamedrejeb.richeditor.model

class RichTextState {
    var text: String = ""
}

object DefaultImageLoader
