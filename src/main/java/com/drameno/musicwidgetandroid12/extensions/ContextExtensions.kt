package com.drameno.musicwidgetandroid12.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri

// Opens the url in the browser, when there is one
fun Context.openWebPage(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (intent.resolveActivity(packageManager) != null) startActivity(intent)
}
