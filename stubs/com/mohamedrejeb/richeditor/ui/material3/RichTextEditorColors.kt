// Stand-in for the rich text editor's label colours and input phases (not served here).
package com.mohamedrejeb.richeditor.ui.material3

enum class InputPhase { Focused, UnfocusedEmpty, UnfocusedNotEmpty }

class RichTextEditorColors(val focusedLabelColor: Long, val unfocusedLabelColor: Long, val disabledLabelColor: Long)
