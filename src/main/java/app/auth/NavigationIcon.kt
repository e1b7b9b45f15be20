package app.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** The top bar's navigation icon: material-icons' Icons.AutoMirrored.Filled.ArrowBack getter, as the facility screen's bar draws it. */
fun navigationIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
