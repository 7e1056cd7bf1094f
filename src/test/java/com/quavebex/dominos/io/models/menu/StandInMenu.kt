package com.quavebex.dominos.io.models.menu

import com.google.gson.Gson
import java.io.File

/** The menu the backend stand-in serves. */
fun standInMenu(): Menu = Gson().fromJson(File("stubs/host/resources/menu.json").readText(), Menu::class.java)
