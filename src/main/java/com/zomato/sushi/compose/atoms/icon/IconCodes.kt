/*
 * Sends a long run of four-digit hex icon codes to c0.e in batches of five, sends a few more one
 * at a time to SushiIconCode, and exposes four of them as plain String fields. Kotlin runs the
 * init blocks and the field initializers of this object once, top to bottom, the first time
 * anything in IconCodes is accessed. So reading any one field also runs every call here, including
 * the blocks declared below that field. Each code is the hex form of one character:
 * SushiIconProps.decodeHexCode parses it in base 16, so "e93f" becomes 0xE93F, which is 59711, the
 * char U+E93F.
 */
package com.zomato.sushi.compose.atoms.icon

import com.zomato.sushi.compose.atoms.icon.IconCodeBatch as c0

// Every icon code is created once here; a few of them are also exposed as fields.
object IconCodes {
    /**
     * This first block finishes before codeE93F is assigned. Each field holds a literal, so moving
     * a field above or below a block changes only when it is set relative to these calls, never
     * its value.
     */
    init {
        // Every argument in this file is exactly four lowercase hex digits with no "&#x" prefix,
        // which is the form decodeHexCode accepts. An empty code or one written as "&#xe800" would
        // decode to null there. Codes aren't kept in numeric order, and some runs go downward
        // (e827 back to e814). Search for a string before adding it, rather than relying on its
        // position.
        c0.e("e800", "e801", "e802", "e803", "e804")
        c0.e("e805", "e807", "e808", "e809", "e80a")
        c0.e("e80b", "e80c", "e80d", "e80e", "e80f")
        c0.e("e810", "e811", "e812", "e813", "e827")
        c0.e("e826", "e825", "e824", "e823", "e822")
        c0.e("e821", "e820", "e81f", "e81e", "e81d")
        c0.e("e81c", "e81b", "e81a", "e819", "e818")
        c0.e("e817", "e816", "e815", "e814", "e994")
        c0.e("e993", "e992", "e990", "e8d2", "e8d3")
        c0.e("e8d4", "ec87", "ec86", "ec85", "ec84")
        c0.e("ec83", "ec82", "ec80", "ec7f", "ec7e")
        c0.e("ec7d", "ec7c", "ec7b", "ec7a", "ec79")
        c0.e("ec78", "ec77", "e986", "e987", "e988")
        c0.e("e989", "e98a", "e98b", "e98c", "e98d")
        c0.e("e98e", "e98f", "ec6d", "ec6e", "ec6f")
        c0.e("ec70", "ec71", "ec73", "ec72", "ec74")
        c0.e("ec75", "ec76", "e984", "e982", "e980")
        c0.e("e97f", "e97e", "e97d", "e97c", "e97b")
        c0.e("e97a", "e979", "e978", "e977", "e976")
        c0.e("e975", "e974", "e973", "e972", "e971")
        c0.e("e970", "e96f", "e95b", "e95c", "e95d")
        c0.e("e95e", "e95f", "e960", "e961", "e962")
        c0.e("e963", "e964", "e965", "e966", "e967")
        c0.e("e968", "e969", "e96a", "e96b", "e96c")
        c0.e("e96d", "e96e", "e95a", "e959", "e958")
        c0.e("e995", "e996", "e947", "e933", "e91f")
        c0.e("e90b", "e8f7", "e8c8", "e8b4", "e8a0")
        c0.e("e88c", "e878", "e864", "e850", "e83c")
        c0.e("e828", "e829", "e82a", "e82b", "e82c")
        c0.e("e82d", "e82e", "e82f", "e830", "e831")
        c0.e("e832", "e833", "e834", "e835", "e836")
        c0.e("e837", "e838", "e839", "e83a", "e83b")
        c0.e("e84f", "e84e", "e84d", "e84c", "e84b")
        c0.e("e84a", "e849", "e848", "e847", "e846")
        c0.e("e845", "e844", "e843", "e842", "e841")
        c0.e("e840", "e83f", "e83e", "e83d", "e851")
        c0.e("e865", "e879", "e88d", "e8a1", "e8b5")
        c0.e("e8c9", "e8f8", "e90c", "e920", "e934")
        c0.e("e948", "e949", "e94a", "e94b", "e94c")
        c0.e("e94f", "e950", "e951", "e952", "e953")
        c0.e("e954", "e955", "e956", "e957", "e946")
        c0.e("e945", "e944", "e943", "e942", "e941")
        // These two codes go straight to SushiIconCode instead of through a batch. The second one,
        // e93f, is the same string that codeE93F holds just below.
        SushiIconCode("e940")
        SushiIconCode("e93f")
    }

    /**
     * This is a plain String, not a const and not a SushiIconCode. Reading it goes through the
     * object, so the first read completes IconCodes initialization. Its value decodes to the char
     * 0xE93F.
     */
    val codeE93F: String = "e93f"

    /**
     * Runs after codeE93F is set and before codeE932 is set. Its last batch ends with e932, the
     * value exposed right after it.
     */
    init {
        c0.e("e93e", "e93d", "e93c", "e93b", "e93a")
        c0.e("e939", "e938", "e937", "e936", "e935")
        c0.e("e921", "e90d", "e8f9", "e8ca", "e8b6")
        c0.e("e8a2", "e87a", "e866", "e852", "e853")
        c0.e("e854", "e855", "e856", "e857", "e858")
        c0.e("e859", "e85a", "e85b", "e85c", "e85d")
        c0.e("e85e", "e85f", "e860", "e861", "e862")
        c0.e("e863", "e877", "e88b", "e89f", "e8b3")
        c0.e("e8c7", "e8f6", "e90a", "e91e", "e932")
    }

    /**
     * Holds the same string as the last code in the batch above it. When editing, keep the field
     * and that call in step so the field still names a code passed in this file.
     */
    val codeE932: String = "e932"

    /**
     * A short block: two batches of five, then two single SushiIconCode calls ending with e926.
     */
    init {
        c0.e("e931", "e930", "e92f", "e92e", "e92d")
        c0.e("e92c", "e92b", "e92a", "e929", "e928")
        SushiIconCode("e927")
        SushiIconCode("e926")
    }

    /**
     * Matches the SushiIconCode("e926") call just above. Decoded, 0xE926 is 59686.
     */
    val codeE926: String = "e926"

    /**
     * The longest block. Like every c0.e call in this file, each call here passes exactly five
     * codes, and the codes are mixed across ranges with no ordering.
     */
    init {
        c0.e("e925", "e924", "e923", "e922", "e90e")
        c0.e("e8fa", "e8b7", "e8a3", "e88f", "e87b")
        c0.e("e868", "e869", "e86a", "e86b", "e86c")
        c0.e("e86d", "e86e", "e86f", "e870", "e871")
        c0.e("e872", "e873", "e874", "e875", "e876")
        c0.e("e88a", "e89e", "e8b2", "e8c6", "e8f5")
        c0.e("e909", "e91d", "e91c", "e91b", "e91a")
        c0.e("e919", "e918", "e917", "e916", "e915")
        c0.e("e914", "e913", "e912", "e911", "e910")
        c0.e("e90f", "e8fb", "e8cc", "e8b8", "e8a4")
        c0.e("e890", "e87c", "e87d", "e891", "e8a5")
        c0.e("e8b9", "e8cd", "e8fc", "e8fd", "e8fe")
        c0.e("e8ff", "e900", "e901", "e902", "e903")
        c0.e("e904", "e905", "e906", "e907", "e908")
        c0.e("e8f4", "e8c5", "e8b1", "e89d", "e889")
        c0.e("e888", "e887", "e886", "e885", "e884")
        c0.e("e883", "e882", "e881", "e880", "e87e")
        c0.e("e892", "e8a6", "e8ba", "e8ce", "e8cf")
        c0.e("e8bb", "e8a7", "e893", "e894", "e8a8")
        c0.e("e8bc", "e8d0", "e8d1", "e8bd", "e8a9")
        c0.e("e895", "e896", "e8aa", "e8be", "e8eb")
        c0.e("e8ec", "e8ef", "e8f0", "e8f1", "e8f2")
        c0.e("e8f3", "e8c4", "e8b0", "e89c", "e89b")
        c0.e("e89a", "e899", "e898", "e897", "e8ab")
        c0.e("e8bf", "e8c0", "e8ad", "e8c1", "e8c2")
        c0.e("e8ae", "e8af", "e8c3", "e997", "e998")
        c0.e("e999", "e99a", "e99b", "e99c", "e99d")
        c0.e("e88e", "e99e", "e99f", "e9a0", "e9a1")
        c0.e("e9a2", "e9a3", "e9a4", "e9a5", "e9a6")
        c0.e("e9a7", "e9a8", "e9a9", "e9aa", "e9ab")
        c0.e("e9ac", "e9ad", "e9ae", "e9af", "e9b0")
        c0.e("e9b1", "e9b2", "e9b3", "e9b4", "e9b5")
        c0.e("e9b6", "e9b7", "e9b8", "e9b9", "e9ba")
        c0.e("e9bb", "e9bd", "e9be", "e9bf", "e9c0")
        c0.e("e9c1", "e9c2", "e9c3", "e9c4", "e9c5")
        c0.e("e9c6", "e9c7", "e9c8", "e9c9", "e9ca")
        c0.e("e9cc", "e8d5", "e9cd", "e9ce", "e9cf")
        c0.e("e9d0", "e9d2", "e9d3", "e9d1", "e9d4")
        c0.e("e9d5", "e9d6", "e9d7", "e9d8", "e9d9")
        c0.e("e9da", "e9db", "e9dc", "e94d", "e94e")
        c0.e("e9de", "e9df", "e9e0", "e991", "e9e1")
        c0.e("e9e2", "e9e3", "e9e4", "e9e5", "e9e6")
        c0.e("e9e7", "e9e8", "e9ea", "e9eb", "e9ec")
        c0.e("e9ed", "e9ee", "e9ef", "e9f0", "e9f1")
        c0.e("e806", "e9f3", "e8d6", "e9f4", "e9f5")
        c0.e("e9f6", "e9f7", "e9f8", "e9f9", "e9fa")
        c0.e("e9fb", "e9fc", "e9fe", "e9ff", "ea00")
        c0.e("e8d7", "ea01", "ea02", "ea03", "e8ac")
        c0.e("ea04", "ea05", "ea06", "ea07", "ea08")
        c0.e("ea09", "ea0a", "ea0b", "ea0c", "ea0d")
        c0.e("ea0e", "ea0f", "ea11", "ea10", "ea12")
        c0.e("ea17", "ea18", "ea1b", "e8d8", "ea1c")
        c0.e("e8db", "ea1e", "ec81", "ea1f", "ea20")
        c0.e("ea21", "ea24", "ea25", "ea26", "e8d9")
        c0.e("ea27", "e8da", "ea28", "ea29", "ea2a")
        c0.e("ea2b", "ea2c", "ea2d", "ea2e", "ea2f")
        c0.e("ea30", "ea31", "ea32", "ea33", "ea34")
        c0.e("ea35", "ea36", "ea37", "e9e9", "ea38")
        c0.e("ea39", "ea3a", "ea3b", "ea3d", "ea3c")
        c0.e("ea3e", "ea40", "ea41", "ea42", "ea43")
        c0.e("ea3f", "e8cb", "ea1d", "ea44", "ea54")
        c0.e("ec53", "ea47", "ea48", "ea49", "ea4a")
        c0.e("ea4b", "ea4c", "ea4e", "ea4f", "ea50")
        c0.e("ea51", "ea4d", "ea52", "ea53", "e8dc")
        c0.e("ea55", "ea56", "ea57", "ea58", "ea59")
        c0.e("ea5a", "ea5b", "ea5c", "ea62", "ea61")
        c0.e("ea60", "ea5f", "ea63", "ea64", "ea65")
        c0.e("ea66", "ea5d", "ea5e", "ea67", "ea68")
        c0.e("ea69", "ea6a", "ecd4", "ea6d", "ea15")
        c0.e("ea1a", "ea16", "ea14", "ea13", "ea6c")
        c0.e("ea6f", "e8dd", "ece2", "ece1", "ece8")
        c0.e("ece9", "ecea", "ecec", "ea77", "ea78")
        c0.e("ea79", "eced", "ecee", "e8de", "ea7c")
        c0.e("ea7e", "ea7f", "e8df", "ea80", "ecf1")
        c0.e("ea82", "ea84", "ea85", "ea86", "e8e0")
        c0.e("ea89", "ea88", "ea87", "ea8a", "ea8b")
        c0.e("ed18", "ed19", "ed1a", "ed1b", "ea91")
        c0.e("ea92", "ea97", "ea93", "ea95", "ea96")
        c0.e("ea94", "ed28", "ed29", "ed2a", "ed2b")
        c0.e("ed2c", "ed2d", "ed2e", "ed2f", "ed30")
        c0.e("ed31", "ed32", "ed33", "ed34", "eaa4")
        c0.e("ed4a", "eaa6", "eaa7", "eaa9", "eaaa")
        c0.e("eaab", "eaac", "eaad", "eaae", "eaaf")
        c0.e("eab0", "eab1", "ed58", "ed59", "ed5a")
        c0.e("ed5b", "ed5c", "eab7", "eab8", "eab9")
        c0.e("eaba", "eabb", "ed76", "ed77", "ed78")
        c0.e("eabf", "eac0", "eac2", "eac3", "eac1")
        c0.e("eac5", "eac8", "eac6", "eac7", "e8e1")
        c0.e("ed90", "ed91", "eacc", "eacd", "eacb")
        c0.e("eace", "eacf", "ead0", "ead1", "ead2")
        c0.e("ead3", "ead4", "edaa", "ead6", "ead7")
        // This single call closes the block with edae, the code exposed next as codeEDAE.
        SushiIconCode("edae")
    }

    /**
     * Assigned after the long block above and before the final block. Like the other fields, its
     * literal value doesn't depend on the calls around it.
     */
    val codeEDAE: String = "edae"

    /**
     * This last block runs after all four fields have been assigned. It still runs in full on the
     * first access to any of them, because the whole object initializes at once.
     */
    init {
        c0.e("edaf", "edb0", "eadc", "eadd", "eade")
        c0.e("eae0", "eae1", "eae2", "eae3", "eae4")
        c0.e("eae5", "eae6", "eae7", "eae8", "eae9")
        c0.e("eaea", "edd5", "eaf2", "eaf3", "eaf4")
        c0.e("eaef", "e8ee", "eaf0", "eaec", "eaed")
        c0.e("e8e2", "eaf5", "eaf6", "eaf7", "eaf8")
        c0.e("eafa", "eafb", "eafc", "eafd", "eafe")
        c0.e("eaff", "eb01", "eb02", "eb04", "eb06")
        c0.e("ee08", "ee09", "ee0b", "ee0c", "ee0d")
        c0.e("ee0e", "ee0f", "ee10", "ee11", "eb05")
        c0.e("edad", "e9bc", "edf6", "edf8", "edf7")
        c0.e("edf9", "edfa", "edfb", "ee25", "ee26")
        c0.e("ee27", "ee28", "e9dd", "eb0e", "eb19")
        c0.e("eb1a", "eb1b", "ee0a", "eb1c", "eb1d")
        c0.e("eb1e", "eb1f", "eb20", "eb21", "eb22")
        c0.e("eb23", "eb24", "eb25", "eb26", "eb29")
        c0.e("eb2a", "eb2b", "eb2c", "eb36", "eb34")
        c0.e("eb33", "eb32", "eb31", "eb30", "eb2f")
        c0.e("eb2e", "eb2d", "eb37", "eb38", "eb39")
        c0.e("eb3a", "eb3b", "eb3c", "eb28", "eb3e")
        c0.e("eb27", "eb40", "eb41", "eb48", "eb49")
        c0.e("eb4a", "eb4b", "eb4c", "eb4d", "eb4e")
        c0.e("eb4f", "eb50", "eb51", "eb52", "eb53")
        c0.e("eb54", "eb55", "eb56", "eb3f", "e8e3")
        c0.e("e8e4", "eb42", "eb43", "eb44", "eb45")
        c0.e("eb46", "eb47", "eb57", "eb58", "eb59")
        c0.e("eb5a", "eb5b", "eb5c", "eb5d", "eb5e")
        c0.e("eb5f", "eea5", "eea6", "eea9", "eeaa")
        c0.e("eeac", "eead", "e87f", "eeae", "eeaf")
        c0.e("eeb0", "eeb1", "eeb2", "eeb3", "eeb4")
        c0.e("eeb5", "eeb6", "eea7", "eeb8", "eeb9")
        c0.e("eeba", "eebb", "eebc", "eebd", "eebe")
        c0.e("eebf", "eb78", "eb79", "eb7a", "eadf")
        c0.e("eaa8", "eb7b", "eb7c", "eb7d", "eb7e")
        c0.e("eb7f", "eb80", "eb81", "eb82", "eb83")
        c0.e("e867", "eb84", "eb85", "eb86", "eb87")
        c0.e("eb88", "eb89", "eb8a", "eb8b", "eb8c")
        c0.e("eb8d", "eb8f", "eb8e", "eb90", "eb91")
        c0.e("eb92", "eb94", "e8e5", "eb95", "eb96")
        c0.e("eb97", "eb98", "eb99", "eb9a", "eb9d")
        c0.e("eb9c", "eb9b", "eb9e", "eb9f", "eba0")
        c0.e("eba1", "ef40", "ef3f", "ef3e", "eba5")
        // Three codes go to SushiIconCode one at a time to finish initialization. None of these
        // three is exposed as a field.
        SushiIconCode("eba6")
        SushiIconCode("eba7")
        SushiIconCode("eba8")
    }
}
