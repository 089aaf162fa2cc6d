/*
 * Keeps the language picker's state: the list from the "sdk" config, the language saved in
 * preferences and the one the user taps. initData must run first, because it fills languageList
 * and marks the saved language. After that, updateSelectedLanguage moves the mark and
 * confirmClicked stores the choice.
 */
package `in`.dortavel.exchange.home.locale.data

import androidx.lifecycle.MutableLiveData

import app.home.adapter.LanguageAdapter
import app.language.callback.LanguageSelectListener

import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.module.app_config.data.config.LanguageResponse
import `in`.dortavel.core.module.app_config.data.config.LegoSdkConfigResponse
import `in`.dortavel.core.util.CommonConstant

import javax.inject.Inject

class ChangeLanguageViewModel @Inject constructor() :
    BaseViewModel() {

    val languageList = MutableLiveData<List<LanguageResponse>>()
    var languageAdapter = LanguageAdapter()
    var mSelectedResponse: LanguageResponse? = null
    var updatePreviousSelectedLang = MutableLiveData<LanguageResponse>()

    fun initData(languageItemClickListener: LanguageSelectListener){
        val legoSdkConfigResponse =
            AppInfoProvider.getInstance(mResourceProvider.mContext)
                .getConfigByKeyAndClass("sdk", LegoSdkConfigResponse::class.java)
        val preferenceUtils = appUtils.preferenceUtils
        val defaultLangCode =
            legoSdkConfigResponse?.localeConfigResponse?.defaultLanguage?.code ?: CommonConstant.DEFAULT_LANGUAGE

        val selectedLangCode =
            preferenceUtils.getString(CommonConstant.KEY_USER_PREFFERED_LANGUAGE, defaultLangCode)

        languageList.value = legoSdkConfigResponse?.localeConfigResponse?.languageList
        languageAdapter.listener = languageItemClickListener

        // A stored empty string counts as unset, so the default code is marked instead.
        if (!selectedLangCode.isNullOrEmpty()) {
            updatePreviouslySelectedLanguage(selectedLangCode)
        } else {
            updatePreviouslySelectedLanguage(defaultLangCode)
        }
    }
 private fun updatePreviouslySelectedLanguage(selectedLangCode: String) {
    try {
        // When no code matches (ignoring case), first throws and the catch swallows it, so nothing
        // is marked. When the list is null, the result is simply null.
        val selectedLang = languageList.value?.first { selectedLangCode.equals(it.code, ignoreCase = true) }
        selectedLang?.isSelected = true
        updatePreviousSelectedLang.value = selectedLang
    } catch (e: Exception){

    }
}

fun confirmClicked() : Boolean {
    if (mSelectedResponse != null){
        val preferenceUtils = appUtils.preferenceUtils
        preferenceUtils.putString(CommonConstant.KEY_USER_PREFFERED_LANGUAGE, mSelectedResponse?.code)

        // Saves the tapped code, then returns true only when it differs from the language marked
        // at start. For example, saved "en" and tapped "hi" gives true, while tapping "en" saves
        // but gives false.
        return mSelectedResponse != null && updatePreviousSelectedLang.value?.code != mSelectedResponse?.code
    }
    return false
}

    /**
     * Matches codes case-sensitively, unlike the startup lookup, then hands the whole list back to
     * the adapter.
     */
    fun updateSelectedLanguage(languageResponse: LanguageResponse) {
        languageList.value?.forEach {
            it.isSelected = it.code == languageResponse.code
        }
        languageAdapter.setData(languageList.value)
    }

}
