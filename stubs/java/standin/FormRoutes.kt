package standin

import com.quavaren.snippetregistrykt.protos.GenericFormBottomSheetData

/** Stand-in for the forms (written in full with the forms job). */
object FormRoutes {
    fun register() {}

    fun formSheet(id: String) = GenericFormBottomSheetData()
}
