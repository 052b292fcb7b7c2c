/*
 * Resolves template macros from a map of named values, for use with StringTemplateParser. A name
 * like "prefix?key" emits the prefix plus the value only when key resolves non-empty. A name
 * containing "$[" renders its text once per element of a list in the map, one line each. Any other
 * name is read as "key" or "obj.prop", optionally suffixed with ":width" or ":width|indent" for
 * column formatting through PrintStringHelper.
 */
package com.calranor.baicaimerchant.print.templete;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

public class StringTemplateMacroResolver implements StringTemplateParser.MacroResolver {


    final private Map<String, Object> outterMap;

    public StringTemplateMacroResolver(Map<String, Object> outterMap) {
        this.outterMap = outterMap;
    }

    @Override
    public String resolve(String outterMacroName) {

        // Requires text before the '?'; a leading '?' falls through to plain lookup.
        if (outterMacroName.indexOf("?") > 0) {

            String objKey = outterMacroName.split("\\?")[1];

            String result = getPlainMacroValue(objKey);

            if (TextUtils.isEmpty(result)) {
                return "";
            }

            // 格式化处理
            return outterMacroName.split("\\?")[0] + result;
        } else if (outterMacroName.indexOf("$[") >= 0) {

            StringBuffer sb = new StringBuffer();
            // The list key sits between the first '[' and the first '.', so "$[foods.name:10]"
            // reads outterMap's "foods".
            String key = outterMacroName.substring(outterMacroName.indexOf('[') + 1, outterMacroName.indexOf('.'));

            List<Object> list = (List<Object>) outterMap.get(key);

            // A nested parser with $[ and ] delimiters re-parses the whole macro text for each
            // item, and its resolver takes everything after the first '.', such as "name:10", as
            // the item's property.
            StringTemplateParser stringTemplateParser = new StringTemplateParser();
            stringTemplateParser.setMacroStart("$[");
            stringTemplateParser.setMacroEnd("]");
            // A missing list renders as an empty string; a value that is not a List throws
            // ClassCastException at the cast above.
            if (list == null) {
                return "";
            }

            for (final Object item : list) {

                String line = stringTemplateParser.parse(outterMacroName, new StringTemplateParser.MacroResolver() {
                    @Override
                    public String resolve(String innerMacroName) {
                        String propName = innerMacroName.split("\\.")[1];
                        return getPropertyFromObject(item, propName);
                    }
                });

                // Each item line ends with a newline, so a non-empty result ends in one too.
                sb.append(line + "\n");
            }
            return sb.toString();
        }

        return getPlainMacroValue(outterMacroName);
    }

    private String getPlainMacroValue(String outterMacroName) {

        // A dotless name is looked up in outterMap itself; "obj.prop" uses only the first two
        // dot-separated segments.
        String targetObjValue;

        // 单一属性对象 结构属性
        if (outterMacroName.indexOf('.') < 0) {

            targetObjValue = getPropertyFromObject(outterMap, outterMacroName);

        } else {

            String objName = outterMacroName.split("\\.")[0];
            String propName = outterMacroName.split("\\.")[1];

            Object itemObj = outterMap.get(objName);
            targetObjValue = getPropertyFromObject(itemObj, propName);
        }

        return targetObjValue;
    }

    private String getPropertyFromObject(Object itemObj, String originalPropName) {

        String lengthLimit = "";
        String propName = originalPropName;
        if (originalPropName.indexOf(':') >= 0) {
            propName = originalPropName.split(":")[0];
            lengthLimit = originalPropName.split(":")[1];
        }

        // Maps give the value's text, or "" when absent; Object[] takes the element at the numeric
        // index; any other type, null included, yields "".
        String result = "";

        if (itemObj instanceof Map) {
            Object object = ((Map<String, Object>) itemObj).get(propName);
            if (object == null) {
                result = "";
            } else {
                result = object.toString();
            }
        }

        if (itemObj instanceof Object[]) {
            Object[] objs = (Object[]) itemObj;
            // A non-numeric index throws NumberFormatException, and a null element throws
            // NullPointerException.
            result = objs[new Integer(propName)].toString();
        }

        if (!TextUtils.isEmpty(lengthLimit)) {
            // 处理lengthLimit
            result = processLengthLimit(result, lengthLimit);
        }

        return result;
    }

    /**
     * 处理字符串截位保护
     *
     * @param result
     * @param lengthLimit
     * @return
     */
    private String processLengthLimit(String result, String lengthLimit) {

        // -1 disables wrapping in fromatString: "10" truncates or pads to 10 columns, "-10" pads
        // on the left, and "10|4" wraps at 10 with continuation lines indented 4.
        int newLinePadd = -1;
        int length;
        if (lengthLimit.indexOf('|') >= 0) {

            length = new Integer(lengthLimit.split("\\|")[0]);
            newLinePadd = new Integer(lengthLimit.split("\\|")[1]);

        } else {
            length = new Integer(lengthLimit);
        }

        return PrintStringHelper.fromatString(result, length, newLinePadd);
    }
}
