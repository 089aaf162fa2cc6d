/*
 * Turns a CalculatorResponse into a filled CalculatorData and picks the engine that will serve it.
 * Construction alone does the loading: init calls addCategories, which maps preset variation
 * choices by key, walks each product-line category, turns its parts and extra params into
 * questions whose variations become options, records the categories and then calls data.finish.
 * Subclasses supply load, getCount and buildCategory, and data is already filled when their own
 * initialisers run, since the superclass init runs first.
 */
package `in`.dortavel.calculator.engine

import android.text.TextUtils
import `in`.dortavel.calculator.api.response.CalculatorResponse
import `in`.dortavel.calculator.exception.ModelException
import `in`.dortavel.calculator.model.CalculatorData
import `in`.dortavel.calculator.model.CalculatorQuestion
import `in`.dortavel.calculator.model.Category2
import `in`.dortavel.calculator.model.Option
import `in`.dortavel.calculator.model.master.CalculatorResponseConfig
import `in`.dortavel.calculator.model.master.ExtraParam
import `in`.dortavel.calculator.model.master.ParamItem
import `in`.dortavel.calculator.model.master.Part
import `in`.dortavel.calculator.model.master.ProductLineCategory
import `in`.dortavel.calculator.model.master.Variation

abstract class CalculatorBuilder(response: CalculatorResponse, private val diagnose: Boolean) {
    companion object CalculatorFactory {
        /**
         * Uses RuleEngineCalculator only when the response carries a non-empty rules collection; a
         * null or empty collection goes straight to LinearCalculatorEngine.
         */
        fun create(response: CalculatorResponse, diagnose: Boolean): CalculatorBuilder {
            val rules: Collection<*>? = response.rules
            return if (rules != null && !rules.isEmpty()) {
                // Falls back to the linear engine when the rule engine cannot be built.
                try {
                    return RuleEngineCalculator(response, diagnose)
                } catch (e: Exception) {
                    LinearCalculatorEngine(response, diagnose)
                }
            } else {
                LinearCalculatorEngine(response, diagnose)
            }
        }
    }

    /**
     * Must stay declared above the init block: Kotlin runs initialisers in source order, so moving
     * it below would leave data unset while addCategories fills it.
     */
    protected val data: CalculatorData = CalculatorData()

    init {
        addCategories(response.categories, response.configPart, response.configEPart)
    }

    @Throws(ModelException::class)
    abstract fun load()
    abstract fun getCount(): Int
    @Throws(ModelException::class)
    abstract fun buildCategory(list: List<Int>): Category2?
    private fun createOption(list: List<Variation>?, variationId: Int?, imageBaseUrl: String?): Option? {
        if (variationId != null && variationId > 0 && list != null && list.isNotEmpty()) {
            for (variation in list) {
                if (variation.id == variationId) {
                    val option = Option()
                    option.imageBaseUrl = imageBaseUrl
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
     * Registers one Option in data per variation, at the front when asFirst is set and at the back
     * otherwise, and returns the variation ids in list order for the question's ids; a null or
     * empty list gives an empty list. Image fields are copied only when imageBaseUrl is non-null.
     */
    private fun addVariations(imageBaseUrl: String?, list: List<Variation>?, asFirst: Boolean): List<Int> {
        val arrayList = ArrayList<Int>()
        if (list != null && list.isNotEmpty()) {
            for (variation in list) {
                val variationId: Int = variation.id
                arrayList.add(variationId)
                val option = Option()
                option.id = variationId.toInt()
                option.name = variation.name
                if (imageBaseUrl != null) {
                    option.imageBaseUrl = imageBaseUrl
                    option.imageUri = variation.imageUri
                    option.imageName = variation.imageName
                }

                option.priority = variation.promptPriority
                if (!TextUtils.isEmpty(variation.prompt)) {
                    option.setPrompt(variation.prompt)
                }
                option.groupName = variation.groupName
                option.helpText = variation.helpText
                option.variationHelp = variation.variationHelpList
                if (asFirst) {
                    data.addFirstOption(option)
                } else {
                    data.addOption(option)
                }
            }
        }
        return arrayList
    }

    /**
     * Turns a category's param items into questions and returns the ids that stay in that
     * category. An item gets a preselected option only if its id is a key in map. Parts and extra
     * params register a question; any other item still has its id returned but gets no question.
     */
    private fun convertParams(
        list: List<ParamItem>,
        map: Map<String, Int?>?
    ): List<String> {
        val arrayList = ArrayList<String>()
        for (item: ParamItem in list) {
            var option: Option? = null
            if (map != null && map.containsKey(item.id)) {
                val variationId: Int? = map.get(item.id)
                option = createOption(item.variations, variationId, item.contentDeliveryNetwork)
            }
            if (item is Part) {
                addPart(item, option)
                // Runs after addPart, so a part moved to its own group still has its question
                // registered; only its id is kept out of the returned list.
                if (shouldSkipPart(item, list)) {
                    addPartGroup(item)
                    continue
                }
            }
            if (item is ExtraParam) {
                addExtraParam(item, option)
            }
            arrayList.add(item.id)
        }
        return arrayList
    }

    /**
     * Part configs are keyed by partId as text and extra-param configs by the prefixed id, so a
     * part and an extra param that share id 12 land under "12" and "_e12". A repeated key keeps
     * the later config's value, and a null variationId is stored as null.
     */
    private fun buildVariationMap(
        list: List<CalculatorResponseConfig>?,
        list2: List<CalculatorResponseConfig>?
    ): Map<String, Int?> {
        val hashMap: HashMap<String, Int?> = HashMap()
        if (list != null && list.isNotEmpty()) {
            for (config: CalculatorResponseConfig in list) {
                hashMap.put(config.partId.toString(), config.variationId)
            }
        }
        if (list2 != null && list2.isNotEmpty()) {
            // Extra-param configs are keyed with an "_e" prefix.
            for (config: CalculatorResponseConfig in list2) {
                hashMap.put("_e" + config.partId, config.variationId)
            }
        }
        return hashMap
    }

    private fun addExtraParam(param: ExtraParam, option: Option?) {
        val question = CalculatorQuestion()
        question.isMultiple = true
        question.id = param.id
        // isVisible holds the skip flag (CalculatorData leaves such questions out), isEnabled
        // whether the rows show the question's name, order the UI type (QuestionType).
        question.isVisible = param.isQuestionSkip
        question.label = param.expressionName
        question.name = param.label
        question.isEnabled = param.showLable
        question.mode = param.extraParamVisibility
        question.order = param.type
        question.value = param.helpText
        question.optional = !param.isRequired
        question.summary2 = param.errorMessage
        // isMultiple is true here, so extra-param variations go to the front of data's options,
        // while addPart passes false.
        question.ids = addVariations(param.contentDeliveryNetwork, param.variations, question.isMultiple)
        question.setExtras(param.extraData)
        question.level2 = param.order
        // TextUtils.isEmpty is true for null, so the non-null assertion below only runs on a
        // non-empty prompt.
        if (!TextUtils.isEmpty(param.prompt)) {
            question.setAttachment(param.prompt!!)
        }
        if (option != null) {
            question.setOption(option)
        }
        data.addQuestion(question)
    }

    /**
     * Gives a diagnose-split part its own category holding only that part's id, ordered by the
     * part's order; order is set before setPrompt because Category2 reads it then.
     */
    private fun addPartGroup(part: Part) {
        val category = Category2()
        category.order = part.order
        if (!TextUtils.isEmpty(part.prompt)) {
            category.setPrompt(part.prompt)
        }
        val arrayList = ArrayList<String>()
        arrayList.add(part.id)
        category.paramIds = arrayList
        data.addCategory(category)
    }

    private fun addPart(part: Part, option: Option?) {
        val question = CalculatorQuestion()
        question.id = part.id
        question.isVisible = part.isQuestionSkip
        question.label = part.expressionName
        question.name = part.label
        question.isEnabled = part.showLable
        question.mode = part.partVisibility
        question.value = part.helpText
        question.title2 = part.contentDeliveryNetwork
        question.subtitle = part.imageUri
        question.hint = part.imageName
        question.order = part.type
        question.optional = !part.isRequired
        question.summary2 = part.errorMessage
        question.code = part.diagnoseKey
        question.minValue = part.diagnoseSuccessId
        question.step = part.diagnoseFailureId
        question.count = part.diagnoseNoResultId
        question.setExtras(part.extraData)
        question.ids =
            addVariations(part.contentDeliveryNetwork, part.variations, false)
        question.level2 = part.order
        if (!TextUtils.isEmpty(part.prompt)) {
            question.setAttachment(part.prompt!!)
        }
        if (option != null) {
            question.setOption(option)
        }
        data.addQuestion(question)
    }

    /**
     * The variation map is built before the null check, and a null category list returns early
     * without calling data.finish. In diagnose mode, categories whose skipOnDiagnose is 1 are
     * dropped.
     */
    private fun addCategories(
        list: List<ProductLineCategory>?,
        list2: List<CalculatorResponseConfig>?,
        list3: List<CalculatorResponseConfig>?
    ) {
        val buildVariationMap = buildVariationMap(list2, list3)
        if (list == null) return

        for (productCategory: ProductLineCategory in list) {
            if (diagnose && productCategory.skipOnDiagnose.toInt() == 1) continue
            val category = Category2()
            category.categoryName = productCategory.categoryName
            category.subTitle = productCategory.subTitle
            category.order = productCategory.productLineOrder
            if (!TextUtils.isEmpty(productCategory.prompt)) {
                category.setPrompt(productCategory.prompt)
            }
            val convertParams = convertParams(productCategory.getParamItemList(), buildVariationMap)
            // A category whose params all moved out is not added, though their questions and
            // split-out groups are already in data. For example, in diagnose mode a category with
            // two parts that both have a diagnose key yields two one-part categories and no
            // parent.
            if (convertParams.isEmpty()) continue
            category.paramIds = convertParams
            data.addCategory(category)
        }
        data.finish()
    }

    /**
     * True only in diagnose mode, for a part with a non-empty diagnose key in a category with more
     * than one item; a lone part stays where it is.
     */
    private fun shouldSkipPart(part: Part, list: List<ParamItem>): Boolean {
        return this.diagnose && !TextUtils.isEmpty(part.diagnoseKey) && list.size > 1
    }
}
