/*
 * Callback that receives a URL together with its result data as strings.
 */
package `in`.solralio.dortavel.action_manager

interface OnPostResultListener
{
    fun onPostResult(url : String, data : String);
}
