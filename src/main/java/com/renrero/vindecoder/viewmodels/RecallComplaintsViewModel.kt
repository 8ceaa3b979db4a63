/*
 * Mutable four-string record whose fields default to a dash, not empty text.
 */
package com.renrero.vindecoder.viewmodels

class RecallComplaintsViewModel(
   var mCampaign: String = "-",
   var mDate: String = "-",
   var mComponent: String = "-",
   var mInitiator: String = "-")  {


}
