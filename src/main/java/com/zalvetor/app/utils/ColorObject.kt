/*
 * Holds a named color and its contrast color as hex codes; the '#'-prefixed copies are fixed at
 * construction and never follow later changes.
 */
package com.zalveTor.app.utils

class ColorObject(name: String, hex: String, contrastHex: String) {
    var name: String
    var hex: String
    val hexHash: String
    var contrastHex: String
    val contrastHexHash: String

    init {
        this.name = name
        this.hex = hex
        this.contrastHex = contrastHex
        hexHash = "#" + this.hex
        contrastHexHash = "#" + this.contrastHex
    }


}
