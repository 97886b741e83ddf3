package com.application.edition.commons.bottomsheet.form

import com.quavaren.snippetregistrykt.protos.FormConfig
import com.quavaren.snippetregistrykt.protos.RequiredItemConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GenericFormBottomSheetVMTest {

    private fun GenericFormBottomSheetVM.isValidNow() = runBlocking { validity.first() }

    @Test
    fun formIsValidOnlyWhenTouchedRequiredItemsAreFilledAndEveryReportedFieldPasses() {
        val vm = GenericFormBottomSheetVM()
        vm.formConfig = FormConfig(required_item_config = listOf(RequiredItemConfig(id = "size", min_count = 1)))

        // An untouched required item doesn't hold the form back yet.
        vm.updateSelection("note", "ring twice", true)
        assertTrue(vm.isValidNow())

        // Once touched, it must hold a value; a blank value clears the key.
        vm.touchedKeys["size"] = true
        vm.updateSelection("size", " ", null)
        assertFalse(vm.isValidNow())

        vm.updateSelection("size", "M", true)
        assertTrue(vm.isValidNow())
        assertEquals(hashMapOf("note" to "ring twice", "size" to "M"), vm.getSelectedValues())

        // One field reported invalid fails the whole form until it is reported valid again.
        vm.updateSelection("email", "a@", false)
        assertFalse(vm.isValidNow())
        vm.updateSelection("email", "a@b.c", true)
        assertTrue(vm.isValidNow())
    }
}
