package form

import app.viewmodel.UiEffect

/** A one-off output of a form screen. */
interface FormEffect : UiEffect

/** The form was sent. */
object SubmittedEffect : FormEffect
