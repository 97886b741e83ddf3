package standin

import com.google.gson.Gson
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.ClickAction
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetData
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetHeaderData
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetRequest
import java.io.File
import standin.StandInActions.Row
import standin.StandInActions.Spec

/**
 * Stand-in for the generic bottom sheet's content, POST gw/consumer/bottom_sheet (BottomSheetApi, the url of
 * an open_ed_generic_bottom_sheet action's api_data): a Wire GenericBottomSheetRequest in, a Wire
 * GenericBottomSheetData out. post_body "sheet_id" picks the sheet in stubs/standin-data/actions/sheets.json:
 * its header, rows (each carrying the action the data names) and buttons. An unknown id answers 404, which
 * the sheet shows as its error state.
 */
object BottomSheetRoutes {

    const val PATH = "gw/consumer/bottom_sheet"

    // The data file's shape; fields are nullable because Gson fills only what the file holds.
    private class Data(val sheets: Map<String, Sheet>?)
    private class Sheet(
        val title: String?, val subtitle: String?, val rows: List<Row>?,
        val primary_button: Action?, val secondary_button: Action?
    )
    private class Action(val text: String?, val action: Spec?)

    fun register() {
        StandInServer.route(PATH) { req ->
            val request = GenericBottomSheetRequest.ADAPTER.decode(req.body)
            val id = request.post_body["sheet_id"].orEmpty()
            val data = Gson().fromJson(File(StandInServer.dataDir, "actions/sheets.json").readText(), Data::class.java)
            val sheet = data.sheets?.get(id)
                ?: return@route StandInServer.Response.json("{\"status\":\"failed\",\"message\":\"No sheet \\\"$id\\\"\"}", 404)
            StandInServer.Response.proto(GenericBottomSheetData.ADAPTER.encode(sheet(id, sheet)))
        }
    }

    /** The action a home row carries to open the sheet [sheetId]. */
    fun openAction(sheetId: String): ClickAction =
        StandInActions.action(Spec(type = "open_ed_generic_bottom_sheet", url = PATH, body = mapOf("sheet_id" to sheetId)))!!

    private fun sheet(id: String, sheet: Sheet) = GenericBottomSheetData(
        header_ = GenericBottomSheetHeaderData(
            title = StandInActions.text(sheet.title), subtitle = StandInActions.text(sheet.subtitle)
        ),
        results = listOf(StandInActions.rows(id, sheet.rows.orEmpty())),
        primary_button = sheet.primary_button?.let { Button(text = it.text.orEmpty(), click_action = StandInActions.action(it.action)) },
        secondary_button = sheet.secondary_button?.let { Button(text = it.text.orEmpty(), click_action = StandInActions.action(it.action)) }
    )
}
