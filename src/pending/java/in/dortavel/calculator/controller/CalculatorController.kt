/*
 * Builds a paged questionnaire model from a calculator response. Categories become pages, their
 * parts and extra params become questions, and each variation becomes an option stored in the
 * shared CalculatorModel. Configured part and variation pairs become default options for matching
 * questions. On the current device, flagged categories are dropped and parts with a diagnose key
 * get a page of their own. All building happens once, in the constructor, and subclasses then page
 * through the result through getModel().
 */
package `in`.dortavel.calculator.controller

import android.text.TextUtils
import `in`.dortavel.calculator.api.response.CalculatorResponse
import `in`.dortavel.calculator.exception.ModelException
import `in`.dortavel.calculator.model.CalculatorModel
import `in`.dortavel.calculator.model.Option
import `in`.dortavel.calculator.model.Page
import `in`.dortavel.calculator.model.Question
import `in`.dortavel.calculator.model.master.CalculatorResponseConfig
import `in`.dortavel.calculator.model.master.ExtraParam
import `in`.dortavel.calculator.model.master.ParamItem
import `in`.dortavel.calculator.model.master.Part
import `in`.dortavel.calculator.model.master.ProductLineCategory
import `in`.dortavel.calculator.model.master.Variation

abstract class CalculatorController(calculatorResponse: CalculatorResponse, val isCurrentDevice: Boolean) {

    companion object {

        /**
         * Chooses RuleController when the response has at least one rule, and falls back to
         * DefaultController if that construction throws. With no rules, DefaultController is used
         * directly.
         */
        fun getInstance(calculatorResponse: CalculatorResponse, isCurrentDevice: Boolean): CalculatorController {
            val rules = calculatorResponse.rules
            if (rules != null && !rules.isEmpty()) {
                return try {
                    RuleController(calculatorResponse, isCurrentDevice)
                } catch (e: Exception) {
                    DefaultController(calculatorResponse, isCurrentDevice)
                }
            }
            return DefaultController(calculatorResponse, isCurrentDevice)
        }
    }

    /**
     * Declared before the init block so it already exists when initModel fills it; placed below,
     * it would still be uninitialized during initModel.
     */
    private val mModel: CalculatorModel = CalculatorModel()

    init {
        val configPart = calculatorResponse.configPart
        val configEPart = calculatorResponse.configEPart
        initModel(calculatorResponse.categories, configPart, configEPart)
    }

    abstract fun getPageCount(): Int

    abstract fun getCurrentPageNumber(): Int

    @Throws(ModelException::class)
    abstract fun goToPage(pageNumber: Int): Page?

    @Throws(ModelException::class)
    abstract fun getNextPage(selectedData: List<Int>): Page?

    abstract fun goBack()

    protected fun getModel(): CalculatorModel {
        return mModel
    }

    /**
     * Throws ModelException for null or empty categories. Otherwise it builds one page per
     * category from the category fields and its question ids, drops pages left with no ids, and
     * sorts all pages at the end. Diagnose pages created inside getQuestionIds are added before
     * their category page, ahead of that sort.
     */
    private fun initModel(categories: List<ProductLineCategory>?, config: List<CalculatorResponseConfig>?, configEPart: List<CalculatorResponseConfig>?) {
        if (categories == null || categories.isEmpty()) {
            throw ModelException("Product Line Category can't be null or empty")
        }
        val initialSelection = loadInitialSelection(config, configEPart)
        for (category: ProductLineCategory in categories) {
            // Categories with skipOnDiagnose == 1 are dropped only when working on the current
            // device.
            if (isCurrentDevice && category.skipOnDiagnose == 1) {
                continue
            }
            val page = Page()
            page.title = category.categoryName
            page.subTitle = category.subTitle
            page.order = category.productLineOrder
            if (!TextUtils.isEmpty(category.prompt)) {
                page.prompt = category.prompt!!
            }
            val questionsIds = getQuestionIds(category.paramItemList, initialSelection)
            // Empty when the category has no items or every item was moved to its own diagnose
            // page.
            if (questionsIds.isEmpty()) {
                continue
            }
            page.questionIds = questionsIds
            mModel.addPage(page)
        }
        mModel.sort()
    }

    /**
     * Registers a question for each Part or ExtraParam and returns, in list order, the ids that
     * stay on this category page. A diagnose Part that gets its own page is left out of the list.
     * An item of neither type keeps its id but gets no question, and a null id throws at the !!.
     */
    private fun getQuestionIds(paramItemList: List<ParamItem>, initialSelection: Map<String, Int?>?): List<String> {
        val questionIds = ArrayList<String>()
        for (paramItem: ParamItem in paramItemList) {
            var option: Option? = null
            // A default option is looked up only when the item's id is a key of the map built by
            // loadInitialSelection.
            if (initialSelection != null && initialSelection.containsKey(paramItem.id)) {
                option = getMatchedOptionForPart(paramItem.variations, initialSelection[paramItem.id], paramItem.contentDeliveryNetwork)
            }
            if (paramItem is Part) {
                addQuestionWithPart(paramItem, option)
                if (isAddNewPageForDiagnose(paramItem, paramItemList)) {
                    addNewPageForDiagnose(paramItem)
                    continue
                }
            }
            if (paramItem is ExtraParam) {
                addQuestionWithExtraParam(paramItem, option)
            }
            questionIds.add(paramItem.id!!)
        }
        return questionIds
    }

    /**
     * True only on the current device, for a Part with a diagnose key, in a category holding more
     * than one item; a category with a single part keeps that part on the category page.
     */
    private fun isAddNewPageForDiagnose(part: Part, paramItemList: List<ParamItem>): Boolean {
        return isCurrentDevice && !TextUtils.isEmpty(part.diagnoseKey) && paramItemList.size > 1
    }

    /**
     * The split page has no title or subtitle. It takes its order and prompt from the part and
     * holds only that part's question id.
     */
    private fun addNewPageForDiagnose(part: Part) {
        val page = Page()
        page.order = part.order
        if (!TextUtils.isEmpty(part.prompt)) {
            page.prompt = part.prompt!!
        }
        val partIds = ArrayList<String>()
        partIds.add(part.id!!)
        page.questionIds = partIds
        mModel.addPage(page)
    }

    /**
     * Marks the question as an extra part, so its variations go into the extra-part option pool
     * and DefaultController later looks them up there. Unlike with parts, the question itself gets
     * no image fields.
     */
    private fun addQuestionWithExtraParam(extraParam: ExtraParam, option: Option?) {
        val question = Question()
        question.isExtraPart = true
        question.questionId = extraParam.id
        question.isQuestionSkip = extraParam.isQuestionSkip

        question.uniqueName = extraParam.expressionName
        question.name = extraParam.label
        question.isShowLabel = extraParam.showLable

        question.type = extraParam.extraParamVisibility
        question.uiType = extraParam.type
        question.helpText = extraParam.helpText
        question.isRequired = extraParam.isRequired
        question.errorMessage = extraParam.errorMessage
        question.variations = getVariationIds(extraParam.contentDeliveryNetwork, extraParam.variations, question.isExtraPart)
        question.extraData = extraParam.extraData
        question.order = extraParam.order
        if (!TextUtils.isEmpty(extraParam.prompt)) {
            question.prompt = extraParam.prompt!!
        }
        if (option != null) question.defaultOption = option
        mModel.addQuestion(question)
    }

    /**
     * Copies display, image and diagnose fields from the part; its variations are registered as
     * part options, not extra-part options.
     */
    private fun addQuestionWithPart(part: Part, option: Option?) {
        val question = Question()
        question.questionId = part.id
        question.isQuestionSkip = part.isQuestionSkip

        question.uniqueName = part.expressionName
        question.name = part.label
        question.isShowLabel = part.showLable
        question.type = part.partVisibility
        question.helpText = part.helpText

        question.imageBaseUrl = part.contentDeliveryNetwork
        question.imageUri = part.imageUri
        question.imageName = part.imageName

        question.uiType = part.type
        question.isRequired = part.isRequired
        question.errorMessage = part.errorMessage

        question.diagnoseKey = part.diagnoseKey
        question.diagnosePassId = part.diagnoseSuccessId
        question.diagnoseFailId = part.diagnoseFailureId
        question.diagnoseNoResultId = part.diagnoseNoResultId

        question.extraData = part.extraData

        question.variations = getVariationIds(part.contentDeliveryNetwork, part.variations, false)
        question.order = part.order
        if (!TextUtils.isEmpty(part.prompt)) {
            question.prompt = part.prompt!!
        }
        if (option != null) question.defaultOption = option
        mModel.addQuestion(question)
    }

    /**
     * Returns an option for the first variation whose id equals partId. It returns null when
     * partId is null, zero or negative, or when no variation matches. For example, partId 7 with
     * variation ids 5 and 7 yields an option built from the second variation.
     */
    private fun getMatchedOptionForPart(variations: List<Variation>?, partId: Int?, contentDeliveryNetwork: String?): Option? {
        if (partId != null && partId > 0 && variations != null && variations.size > 0) {
            for (variation: Variation in variations) {
                if (partId != null && variation.id == partId) {
                    val option = Option()
                    option.imageBaseUrl = contentDeliveryNetwork
                    option.imageUri = variation.imageUri
                    option.imageName = variation.imageName
                    option.helpText = variation.helpText

                    option.id = variation.id
                    option.name = variation.name
                    option.variationHelp = variation.variationHelpList
                    return option
                }
            }
        }
        return null
    }

    /**
     * Returns the variation ids in list order, so variations with ids 3 and 4 give [3, 4]. It also
     * registers one option per variation in the model's part or extra-part pool, chosen by
     * isExtraPart. Image fields are copied only when contentDeliveryNetwork is non-null.
     */
    private fun getVariationIds(contentDeliveryNetwork: String?, variations: List<Variation>?, isExtraPart: Boolean): List<Int> {
        val variationIds = ArrayList<Int>()
        if (variations != null && !variations.isEmpty()) {
            for (variation: Variation in variations) {
                variationIds.add(variation.id)
                val option = Option()
                option.id = variation.id
                option.name = variation.name

                if (contentDeliveryNetwork != null) {
                    option.imageBaseUrl = contentDeliveryNetwork
                    option.imageUri = variation.imageUri
                    option.imageName = variation.imageName
                }

                option.priority = variation.promptPriority
                if (!TextUtils.isEmpty(variation.prompt)) {
                    option.prompt = variation.prompt!!
                }
                option.groupName = variation.groupName
                option.helpText = variation.helpText
                option.variationHelp = variation.variationHelpList
                if (isExtraPart) {
                    mModel.addEPartOptions(option)
                } else {
                    mModel.addPartOptions(option)
                }
            }
        }
        return variationIds
    }

    /**
     * Maps each configured part to its variation id. Parts are keyed by partId as a string and
     * extra parts by "_e" plus partId, so partId 12 gives "12" and "_e12". A later entry with the
     * same key overwrites an earlier one, and the result is never null, only possibly empty.
     */
    private fun loadInitialSelection(configData: List<CalculatorResponseConfig>?, configEPart: List<CalculatorResponseConfig>?): Map<String, Int?>? {
        val initialSelection = HashMap<String, Int?>()
        if (configData != null && configData.size > 0) {
            for (config in configData) {
                initialSelection[config.partId.toString()] = config.variationId
            }
        }
        if (configEPart != null && configEPart.size > 0) {
            for (config in configEPart) {
                initialSelection["_e" + config.partId] = config.variationId
            }
        }
        return initialSelection
    }
}
