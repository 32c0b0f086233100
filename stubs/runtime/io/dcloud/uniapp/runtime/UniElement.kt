// Stand-in for the runtime's element interface.
package io.dcloud.uniapp.runtime

interface UniElement
