package com.drameno.musicwidgetandroid12

import android.app.Activity

class MainActivity : Activity()
