package com.zendalio.reader.ui.reader

import android.app.Application

import uy.kohesive.injekt.api.FullTypeReference

// Type reference used to resolve the Application through Injekt
class ApplicationTypeReference : FullTypeReference<Application>()
